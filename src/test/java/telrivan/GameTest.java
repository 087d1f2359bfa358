/*
 * Plays the game canvas through key, touch and paint calls on a headless host. Each test enters a
 * game from the menu, then sets the lane, obstacle positions or static score fields directly and
 * calls paint, where the checked results are produced. Static fields such as count, points and
 * boollevelfinish outlive a test, so tests set what they rely on. Results that appear on the
 * host's own threads are awaited rather than asserted at once.
 */
package telrivan;

import telrivan.resource.Road;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

// Collisions, score and points are computed inside GameCanvas.paint
public class GameTest extends Host {

    GameCanvas game;

    @Before
    public void startFromMenu() throws Exception {
        midlet.StartMenuScreen();
        // Currentscreen is static and may still hold another menu page from an earlier test, which
        // would send OK elsewhere.
        MenuCanvas.Currentscreen = MenuCanvas.MScreen;
        midlet.MC.selectedMenu = 1;
        midlet.MC.keyPressed(Constants.OK_KEY);
        game = midlet.GC;
        waitForScreen(game);
    }

    // keeps the obstacles away from the actor; the actor in lane 2 of 4
    void clearRoad() {
        game.spriteno = 2;
        game.collide = false;
        game.tree[0].Y[0] = -1000;
        game.grass[0].Y[0] = -1000;
        game.coin[0].Y[0] = -1000;
        for (int i = 0; i < game.con.enemies.length; i++) {
            game.con.enemies[i].Y[0] = -1000;
        }
    }

    @Test
    public void startShowsReadyThenTheRunScrolls() throws Exception {
        assertTrue(game.boolready);
        assertEquals(5, game.life);
        // The ready phase ends by itself; the run is on once boolready is false and boolforright
        // is true.
        waitFor("the run", () -> !game.boolready && GameCanvas.boolforright);
        int roadX = Road.roadX[0];
        waitFor("the road to scroll", () -> Road.roadX[0] != roadX);
    }

    @Test
    public void upAndDownMoveBetweenFourLanesClampedAndTouchDoesTheSame() {
        game.keyPressed(Constants.UP_KEY);
        game.keyPressed(Constants.UP_KEY);
        // Two UP presses end on lane 1, the top clamp; four DOWN presses from there would reach 5
        // unclamped, so 4 shows the bottom clamp.
        assertEquals(1, game.spriteno);
        for (int i = 0; i < 4; i++) {
            game.keyPressed(Constants.DOWN_KEY);
        }
        assertEquals(4, game.spriteno);
        // Both touches are at x 10: y 280 picks lane 3 and y 330 picks lane 4.
        game.pointerPressed(10, 280);
        assertEquals(3, game.spriteno);
        game.pointerPressed(10, 330);
        assertEquals(4, game.spriteno);
    }

    @Test
    public void treeInTheActorsLaneCostsALifeAndOneInAnotherLaneDoesNot() throws Exception {
        clearRoad();
        game.spriteno = 3;
        game.tree[0].X[0] = game.CenterW / 2;
        // pos is indexed by lane minus one, so pos[0] is lane 1 and misses the actor in lane 3,
        // while pos[2] below is its own lane.
        game.tree[0].Y[0] = game.pos[0];
        game.paint(screen());
        assertFalse(game.collide);

        game.tree[0].X[0] = game.CenterW / 2;
        game.tree[0].Y[0] = game.pos[2];
        game.paint(screen());
        assertTrue(game.collide);
        // The life drops from 5 to 4 later rather than within this paint, so it is awaited.
        waitFor("a life lost", () -> game.life == 4);
    }

    @Test
    public void enemyRaisesScoreAndCoinRaisesPoints() {
        clearRoad();
        int score = GameCanvas.count;
        game.coin[0].X[0] = game.CenterW / 2;
        // pos[1] is lane 2, where clearRoad put the actor.
        game.coin[0].Y[0] = game.pos[1];
        game.con.enemies[0].X[0] = game.CenterW / 2;
        game.con.enemies[0].Y[0] = game.pos[1];
        game.paint(screen());
        assertTrue(GameCanvas.points > 0);
        // Points rise on the first paint but the score only after a second one, and neither pickup
        // sets collide.
        game.paint(screen());
        assertTrue(GameCanvas.count > score);
        assertFalse(game.collide);
    }

    @Test
    public void finishLineRollsInAtAScoreMarkThenLevelClear() {
        clearRoad();
        // 15 is one below 16, the first mark in the next test.
        GameCanvas.count = 15;
        GameCanvas.score();
        assertTrue(GameCanvas.boollevelfinish);
        // A finishOffset equal to the screen width lets one paint end the finish and request the
        // next level.
        game.finishOffset = game.ScreenW;
        game.paint(screen());
        assertFalse(GameCanvas.boollevelfinish);
        assertTrue(GameCanvas.goNextLevelBool);
    }

    @Test
    public void changeLevelMarksAreTheTwoScoresAfter15And30And50And80() {
        int[] marks = {16, 17, 31, 32, 51, 52, 81, 82};
        int[] others = {15, 18, 30, 33, 50, 53, 80, 83};
        for (int i = 0; i < marks.length; i++) {
            // The flag is cleared before each call, since ChangeLevel is only checked for setting
            // it; the count serves as the assertion message.
            GameCanvas.boollevelfinish = false;
            GameCanvas.count = marks[i];
            GameCanvas.ChangeLevel();
            assertTrue("" + marks[i], GameCanvas.boollevelfinish);
            GameCanvas.boollevelfinish = false;
            GameCanvas.count = others[i];
            GameCanvas.ChangeLevel();
            assertFalse("" + others[i], GameCanvas.boollevelfinish);
        }
    }

    // the colour at the centre of the painted game: the pause art is 0x4040ff
    int centre() {
        Image image = Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
        game.paint(image.getGraphics());
        int[] pixel = new int[1];
        // Pixel 120, 200 is the middle of the 240 x 400 canvas; the mask drops the alpha byte.
        image.getRGB(pixel, 0, 1, 120, 200, 1, 1);
        return pixel[0] & 0xffffff;
    }

    @Test
    public void leftSoftKeyPausesAndEnterOrAClickResumes() {
        clearRoad();
        game.boolready = false;
        game.keyPressed(Constants.LEFT_SOFT_KEY);
        assertEquals(0x4040ff, centre());
        game.keyPressed(Constants.OK_KEY);
        assertNotEquals(0x4040ff, centre());
        game.keyPressed(Constants.LEFT_SOFT_KEY);
        game.pointerPressed(120, 200);
        assertNotEquals(0x4040ff, centre());
    }

    @Test
    public void backReturnsToMenuAndBannerOpensItsUrl() throws Exception {
        // A touch at the top centre hits the banner, whose URL the host is asked to open.
        game.pointerPressed(120, 10);
        waitForUrl(MenuCanvas.addURL);
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        waitForScreen(midlet.MC);
        startFromMenu();
        // A release in the bottom right corner is the touch form of back; either way ScreenNo
        // becomes 1.
        game.pointerReleased(230, 395);
        waitForScreen(midlet.MC);
        assertEquals(1, KillEmAll.ScreenNo);
    }

    @Test
    public void gameOverAtNoLivesThenResultPageThenANewGameFromFiveLives() throws Exception {
        // From 2 lives the first loss leaves 1 without game over; the second reaches 0 and sets
        // it.
        game.life = 2;
        game.loseLife();
        assertFalse(game.gameover);
        game.loseLife();
        assertTrue(game.gameover);
        game.paint(screen());
        waitFor("the result page", () -> game.CurrentScreen == game.RScreen);
        game.paint(screen());
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        waitForScreen(midlet.MC);

        // A new game from the menu must reset lives to 5, the static points to 0 and the screen to
        // the game.
        startFromMenu();
        assertEquals(5, game.life);
        assertEquals(0, GameCanvas.points);
        assertEquals(game.GScreen, game.CurrentScreen);
    }

    @Test
    public void hostPauseAndResumeDuringAGame() throws Exception {
        host().pauseApp();
        assertNull(game.GameTimer);
        host().startApp();
        waitFor("the run after resume", () -> !game.boolready);
    }
}
