/*
 * Runs the in-game screen. It loads and scales every game image to the canvas size and cuts the
 * sheets into sprites. Each paint then draws the scenery, the actor in one of four stacked boxes,
 * the HUD counters, the ad banners and the on-screen controls. The box is held in spriteno (1 to
 * 4) and changed by the up/down keys or by taps on the control images; a frame sprite follows that
 * box and is tested against tree, grass and coin sprites to set collision flags and the coin
 * total. Much of the state is static and shared with the scenery objects and the level logic
 * (beginGame, count, boollevelfinish, collision flags), while a Timer and two short threads change
 * the flags between paints. The constructor loads images and builds objects, but SetInitials must
 * run before play, because it fills CenterW/CenterH, resets Concept and starts every timer.
 */
package telrivan;

import telrivan.resource.Background;
import telrivan.resource.Birds;
import telrivan.resource.Coins;
import telrivan.resource.Concept;
import telrivan.resource.Grass;
import telrivan.resource.Road;
import telrivan.resource.Tree;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Canvas that serves both the play screen and, through DrawResultPage, the result screen, choosing
 * between them with CurrentScreen; it also takes key, pointer and ad-network callbacks.
 */
public class GameCanvas extends Canvas {

    public static Font ScreenFont = Font.getFont(
            Font.FACE_MONOSPACE,
            Font.STYLE_BOLD,
            Font.SIZE_MEDIUM);
    /**
     * Cleared here on pause, game over, orientation change and going back to the menu; set again
     * by SetInitials, by the ready thread and by a tap in the middle band of the screen.
     */
    public static boolean beginGame = false;
    Timer GameTimer; // Timer for Repeated Session
    /**
     * Copied from spriteno on every drawActor call, so it reflects the box last painted rather
     * than the box last selected.
     */
    public static int chkspriteno = 0; // used for frame change and collision testing
    int counter = 0;
    /**
     * Screen IDs compared with CurrentScreen in paint and pointerPressed; gameOver's thread moves
     * CurrentScreen to RScreen.
     */
    int GScreen = 1; // Game Screen ID
    int RScreen = 2; // Result Screen ID
    int noofenemy;
    int life;
    int delay = 0;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    int CurrentScreen = GScreen;//Current Screen
    KillEmAll AppMidlet;
    DrawResultPage drawResult;
    public static double score = 0;
    public static double MAXscore = 0;
    /**
     * 15 on screens at most 320 px tall, otherwise 0; it is subtracted from the top banner's y and
     * added to the bottom banner's y, so on small screens both banners slide 15 px outward and
     * leave more room for play.
     */
    public static int AdsHeightDisplacement = 0;
    /**
     * Index 0 switches the top banner and index 1 the bottom banner, both in drawAdd and in
     * selectedMenuMinMaxValue.
     */
    public static boolean[] isAsdOn = {true, true};
    /**
     * Raised in drawGamesection once for each paint in which the frame sprite overlaps a coin
     * sprite, and reset to zero by SetInitials.
     */
    public static int points; // coins count
    boolean screen_size = true;
    public boolean gameover; // becomes true when all lives are lost, which stops the run
    private Image imgGameOver;
    public boolean enemybool;
    public boolean boolforypii;
    /**
     * Set from the design size in Constants; CenterW and CenterH stay zero until SetInitials
     * computes them, so the actor and overlays are placed wrongly before that call.
     */
    int ScreenH = Constants.CANVAS_HEIGHT, ScreenW = Constants.CANVAS_WIDTH,
            CenterW, CenterH;

    /**
     * Shorter and longer canvas side, so the control buttons get the same size whether the canvas
     * is portrait or landscape.
     */
    private int tempScreenW = 0, tempScreenH = 0;
    public boolean boolready = false;
    private Image tempImg;
    int x;
    /*
     * **************************************************************************
     * **************************************************************************
     * Defining sprites and Images
     */
    public static Image background; //back ground Image
    public static Image imgSprite1;
    public static Image imgSprite2;
    public static Image imgSprite3;
    public static Image imgSprite4;
    public static Image imgRoad;
    public static Image imgEnemy;
    public static boolean boolforleft, booldrawReady, boolforright;

    Background gameBackground;
    public static int MaxEnemy = 1;
    Road road;
    Tree[] tree;
    Grass[] grass;
    Coins[] coin;
    Birds[] bird;
    Concept con;
    public static int nooftree = 1;
    public static int noofGrass = 1;
    public static int noofcoins = 1;
    private Image imgActor, imgActor1, imgActor2, imgActor3; // images
    public int n;
    public int spriteno;
    public static Sprite sprite, sprite1, sprite2, sprite3;
    int spareIndex = 0;
    public static Image imgTree;
    /**
     * Filled at the end of createSprite with the top y of each of the four boxes; index spriteno -
     * 1 is the box in use.
     */
    int[] pos = new int[4]; // stores the position of 4 boxes
    /**
     * Each sequence must match the column count its sheet is cut into in createSprite: 8 for
     * coins, 2 for the life and score icons, 5 for the actors, 3 for the replaced actors.
     */
    int[] coinFrameSequence = {0, 1, 2, 3, 4, 5, 6, 7};
    int[] twoFrameSequence = {0, 1};
    /**
     * count is raised by score() and drives ChangeLevel and the middle HUD number; SetInitials
     * resets it to zero.
     */
    static int count, MaxLife, minus;
    private Image imgFrame; // frame moves when Actor Gets shifted
    public static Sprite spriteFrame; // used for collision test
    public static boolean collisionBool, boolforlife = false, boollifelost = false, collisionwithEnemy = false, boolforscore = false;
    public static Image imgCoin, imgBird;
    public static boolean collisionBoolCoin = false,
            goNextLevelBool = false;
    public static Sprite spritecoinscore;
    public static Sprite spriteEnemy;
    /**
     * replaced Actor Starts
     */
    private Image imgActorReplaced, imgActorReplaced1, imgActorReplaced2,
            imgActorReplaced3;
    public static Sprite spriteReplaced, spriteReplaced1, spriteReplaced2,
            spriteReplaced3;
    private Image imgLifeLost, imgLevelClear, imgFinishRoad, imgReady,
            imgUp, imgDown, imgPause, imgLife;
    public static int noofbird = 5; // number of birds in the scene
    public static Sprite spriteLife, spritechk;
    private Image imgScore;
    public static Sprite spriteEnemyScreenScore;
    public static Image imgGrass;
    int[] actorFrameSequence = {0, 1, 2, 3, 4};
    /**
     * How many pixels the finish image has slid in from the right edge; it grows by 5 per paint in
     * drawFinishLine and returns to 0 once it reaches ScreenW.
     */
    int finishOffset = 0;
    int[] replacedFrameSequence = {0, 1, 2};
    public int scorecount, scoreenemy;
    int reset = 0;
    public static boolean boollevelfinish;
    /**
     * When collide is true, drawGamesection paints the replaced sprite in place of the actor and
     * skips drawActor, so the frame sprite stays where it was last placed.
     */
    public boolean collide = false, addclick;
    private boolean boolpause;

    /**
     * The order is fixed: banner displacement and the orientation-independent sides first, because
     * LoadImage sizes images from them; then images; then resetObjects, which builds sprites from
     * those images.
     */
    public GameCanvas(KillEmAll midlet) {
        setFullScreenMode(true);
        /*
         * *********************************************************************
         * ************** Detection Of Screen Orientation **********************
         * *********************************************************************
         * ************
         */
        if (ScreenH <= 320) {
            // A static field written through this; for example a 240x320 canvas gets 15 and a
            // 480x640 one gets 0.
            this.AdsHeightDisplacement = 15;
        } else {
            this.AdsHeightDisplacement = 0;
        }

        // For example a 320x240 landscape canvas gives tempScreenW 240 and tempScreenH 320, the
        // same as a 240x320 portrait canvas.
        if (ScreenW < ScreenH) {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }
        AppMidlet = midlet;
        drawResult = new DrawResultPage(this, midlet);
        // paint only draws the game while this is true; sizeChanged clears it when the canvas
        // leaves the design size.
        screen_size = true;
        LoadImage(); // calls for  loading images stored in res folder here

        resetObjects();
    }

    /**
     * reset all the objects
     */
    void resetObjects() {
        LoadImage(); // calls for  loading images stored in res folder here
        gameBackground = new Background();
        road = new Road();
        tree = new Tree[nooftree];
        grass = new Grass[noofGrass];
        con = new Concept(this);
        for (int i = 0; i < nooftree; i++) {
            tree[i] = new Tree();
        }
        for (int i = 0; i < noofGrass; i++) {
            grass[i] = new Grass();
        }
        coin = new Coins[noofcoins];
        bird = new Birds[noofbird];
        for (int i = 0; i < noofcoins; i++) {
            coin[i] = new Coins();
        }
        for (int i = 0; i < noofbird; i++) {
            bird[i] = new Birds();
        }
        selectedMenuMinMaxValue();
        createSprite();
    }

    /**
     * setInitials
     */
    public void SetInitials() {
        ScreenH = Constants.CANVAS_HEIGHT;
        ScreenW = Constants.CANVAS_WIDTH;
        // These centres are used by drawActor, lifelost and the middle tap band, which is why they
        // must be set before the first game paint.
        CenterH = (ScreenH / 2);
        CenterW = (ScreenW / 2);
        beginGame = true;
        gameover = false;
        scoreenemy = 0;
        points = 0;
        life = 5;
        addclick = false;
        con.resetItems();
        boollifelost = false;
        collide = false;
        collisionBool = false;
        // The ready image stays on every paint until showReady's thread clears this flag.
        boolready = true;
        boolforlife = false;
        collisionwithEnemy = false;
        boolforscore = false;
        scorecount = 0;
        collisionBoolCoin = false;
        CurrentScreen = GScreen;
        boollevelfinish = false;
        reset = 0;
        goNextLevelBool = false;
        startTimer();
        spriteno = 2;
        n = 2;
        count = 0;
        boolpause = false;
        // The background gets coordinates before its timer starts, the same order resetSprites
        // uses for every scenery object.
        gameBackground.setCoordinates();
        gameBackground.startTimer();
        resetSprites();
    }

    /**
     * Gives each road, tree, grass, coin and bird object fresh coordinates and then starts its own
     * timer, in that order for each object.
     */
    void resetSprites() {
        road.setCoordinates();
        road.startTimer();
        for (int i = 0; i < nooftree; i++) {
            tree[i].setCoordinates();
            tree[i].startTimer();
        }
        for (int i = 0; i < noofGrass; i++) {
            grass[i].setCoordinates();
            grass[i].startTimer();
        }
        for (int i = 0; i < noofcoins; i++) {
            coin[i].setCoordinates();
            coin[i].startTimer();
        }
        for (int i = 0; i < noofbird; i++) {
            bird[i].setCoordinates();
            bird[i].startTimer();
        }
    }

    /**
     * Scales each image to a fraction of the canvas through LoadingCanvas.scaleImage. An
     * IOException on one image ends the first block and leaves the later images in it unchanged,
     * but the four helper loads after the catch still run, each inside its own try.
     */
    public void LoadImage() { //load the game images
        try {
            background = LoadingCanvas.scaleImage(Image.createImage("/res/item/backgrounds/cloud.png"), ScreenW, ScreenH);
            imgRoad = LoadingCanvas.scaleImage(Image.createImage("/res/item/backgrounds/road.png"), ScreenW, ScreenH / 2);
            // Fallback ad image, full width and 50 px tall, matching the 50 px bands that drawAdd
            // and calculateSelectionitem reserve for banners.
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), ScreenW, 50);
            imgTree = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/tree.png"), (int) ((ScreenW * 0.175) / 2), (int) ((ScreenH * 0.203125) / 2));
            imgLifeLost = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/lost.png"), ScreenW, ScreenH);
            imgGrass = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/grass.png"), (int) (ScreenW * 0.26666666666666666), (int) (ScreenH * 0.100000));
            imgFinishRoad = LoadingCanvas.scaleImage(
                    Image.createImage("/res/item/backgrounds/finish.png"),
                    (int) (ScreenW * 0.05), ScreenH / 2);
            imgLevelClear = LoadingCanvas.scaleImage(
                    Image.createImage("/res/item/decorator/levelclear.png"),
                    ScreenW, ScreenH);
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (ScreenW * 0.8333333333333334), (int) (ScreenH * 0.250000));
            imgGameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (ScreenW * 0.8333333333333334), (int) (ScreenH * 0.250000));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (ScreenW * 0.8333333333333334), (int) (ScreenH * 0.250000));
            // Sized from tempScreenW/tempScreenH rather than ScreenW/ScreenH, so the buttons keep
            // their size in either orientation.
            imgUp = LoadingCanvas.scaleImage(Image.createImage("/res/item/control/up_1.png"), (int) (tempScreenW * 0.137500), (int) (tempScreenH * 0.115625));
            imgDown = LoadingCanvas.scaleImage(Image.createImage("/res/item/control/down_1.png"), (int) (tempScreenW * 0.137500), (int) (tempScreenH * 0.115625));




        } catch (IOException ex) {
            ex.printStackTrace();
        }
        loadActor();
        loadFrame();
        loadEnemy();
        loadCoin();
    }

    /**
     * The VCENTER anchor sits at half the image height above the middle, so the image ends on the
     * middle line; with ScreenH 320 and an image 80 px tall it covers y 80 to 160.
     */
    public void drawReady(Graphics g) {
        g.drawImage(imgReady, ScreenW / 2, ScreenH / 2 - (imgReady.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * Each actor sheet is one truncated frame width times 5, and each replaced sheet one frame
     * width times 3. Truncating before multiplying makes the later width / 5 and width / 3 in
     * createSprite divide exactly. Heights grow from box 1 to box 4. Any exception skips the
     * remaining loads without a message.
     */
    void loadActor() {
        int Tempx_ = 0, Tempy_ = 0, Tempx1_ = 0, Tempy1_ = 0, Tempx2_ = 0, Tempy2_ = 0;
        int Tempx3_ = 0, Tempy3_ = 0, TempxR_ = 0, TempyR_ = 0;
        int Tempx1R_ = 0, Tempy1R_ = 0, Tempx2R_ = 0, Tempy2R_ = 0;
        int Tempx3R_ = 0, Tempy3R_ = 0;


        try {
            Tempx_ = (int) (ScreenW * 0.16666666666666663);
            Tempx_ = Tempx_ * 5;
            Tempy_ = (int) (ScreenH * 0.125000);

            TempxR_ = (int) (ScreenW * 0.16804166666666667);
            TempxR_ = TempxR_ * 3;
            TempyR_ = (int) (ScreenH * 0.125000);

            Tempx1_ = (int) (ScreenW * 0.187500);
            Tempx1_ = Tempx1_ * 5;
            Tempy1_ = (int) (ScreenH * 0.140625);

            Tempx1R_ = (int) (ScreenW * 0.188875);
            Tempx1R_ = Tempx1R_ * 3;
            Tempy1R_ = (int) (ScreenH * 0.140625);

            Tempx2_ = (int) (ScreenW * 0.20833333333333337);
            Tempx2_ = Tempx2_ * 5;
            Tempy2_ = (int) (ScreenH * 0.156250);

            Tempx2R_ = (int) (ScreenW * 0.2097222208333333);
            Tempx2R_ = Tempx2R_ * 3;
            Tempy2R_ = (int) (ScreenH * 0.156250);

            Tempx3_ = (int) (ScreenW * 0.22916666666666663);
            Tempx3_ = Tempx3_ * 5;
            Tempy3_ = (int) (ScreenH * 0.171875);

            Tempx3R_ = (int) (ScreenW * 0.23055555416666668);
            Tempx3R_ = Tempx3R_ * 3;
            Tempy3R_ = (int) (ScreenH * 0.171875);

            imgActor = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/1_1.png"), Tempx_, Tempy_);
            imgActor1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/2_1.png"), Tempx1_, Tempy1_);
            imgActor2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/3_1.png"), Tempx2_, Tempy2_);
            imgActor3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/4_1.png"), Tempx3_, Tempy3_);

            imgActorReplaced = LoadingCanvas.scaleImage(Image.createImage("/res/item/actorreplaced/1_1.png"), TempxR_, TempyR_);
            imgActorReplaced1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/actorreplaced/2_1.png"), Tempx1R_, Tempy1R_);
            imgActorReplaced2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/actorreplaced/3_1.png"), Tempx2R_, Tempy2R_);
            imgActorReplaced3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/actorreplaced/4_1.png"), Tempx3R_, Tempy3R_);


        } catch (Exception e) {
        }
    }

    /**
     * The sheet width is a whole frame width times 16, matching the getWidth() / 16 cut in
     * createSprite.
     */
    void loadEnemy() {
        int Tempx_ = 0, Tempy_ = 0;
        try {
            Tempx_ = (int) (ScreenW * 0.08333333333333333);
            Tempx_ = Tempx_ * 16;
            Tempy_ = (int) (ScreenH * 0.090000);
            imgEnemy = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/coin_1.png"), Tempx_, Tempy_);
        } catch (Exception e) {
        }

    }

    /**
     * The up button sits right above the down button, both resting on the bottom banner line
     * ScreenH - 50 + AdsHeightDisplacement; with ScreenH 320, displacement 15 and a 37 px button,
     * down spans y 248 to 285 and up spans 211 to 248.
     */
    public void drawUp(Graphics g) {
        g.drawImage(imgUp, 0, (ScreenH - 50 + AdsHeightDisplacement) - (2 * imgUp.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

    public void drawDown(Graphics g) {
        g.drawImage(imgDown, 0, (ScreenH - 50 + AdsHeightDisplacement) - imgDown.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Drawn last in paint so the buttons stay above game content and banners.
     */
    void drawCotrol(Graphics g) {
        drawUp(g);
        drawDown(g);
    }

    /**
     * Coin and bird sheets hold 8 frames and are cut by 8 in createSprite; the life and score
     * icons share one size of 2 frames.
     */
    void loadCoin() {
        int Tempx_ = 0, Tempy_ = 0, Tempx1_ = 0, Tempy1_ = 0;
        try {
            Tempx_ = (int) (ScreenW * 0.06666666666666667);
            Tempx_ = Tempx_ * 8;
            Tempy_ = (int) (ScreenH * 0.050000);

            Tempx1_ = (int) (ScreenW * 0.06666666666666667);
            Tempx1_ = Tempx1_ * 2;
            Tempy1_ = (int) (ScreenH * 0.050000);
            imgCoin = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/points.png"), Tempx_, Tempy_);
            imgLife = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/Life.png"), Tempx1_, Tempy1_);
            imgScore = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/enemy.png"), Tempx1_, Tempy1_);
            imgBird = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/birds_1.png"), Tempx_, Tempy_);
        } catch (Exception e) {
        }
    }

    /**
     * Four frames, one per box; drawActor shows frame spriteno - 1 and moves the sprite onto that
     * box for collision tests.
     */
    void loadFrame() {
        int Tempx_ = 0, Tempy_ = 0;
        try {
            Tempx_ = (int) (ScreenW * 0.08333333333333333);
            Tempx_ = Tempx_ * 4;
            Tempy_ = (int) (ScreenH * 0.090000);
            imgFrame = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/frame_1.png"), Tempx_, Tempy_);
        } catch (Exception e) {
        }
    }

    /**
     * Cuts every loaded sheet into frames by dividing its width by its frame count, attaches the
     * sequences, and hands spriteEnemy to Concept. It needs LoadImage and the object arrays from
     * resetObjects to be done first. It ends by laying out the four boxes from the frame height.
     */
    void createSprite() {

        gameBackground.createSprite(background);
        road.createSprite(imgRoad);
        for (int i = 0; i < noofcoins; i++) {
            coin[i].createSprite(imgCoin, imgCoin.getWidth() / 8, imgCoin.getHeight());
        }
        for (int i = 0; i < noofbird; i++) {
            bird[i].createSprite(imgBird, imgBird.getWidth() / 8, imgBird.getHeight());
        }
        spriteEnemy = new Sprite(imgEnemy, imgEnemy.getWidth() / 16,
                imgEnemy.getHeight());
        spritecoinscore = new Sprite(imgCoin, imgCoin.getWidth() / 8,
                imgCoin.getHeight());
        con.createSprite(spriteEnemy);
        spritecoinscore.setFrameSequence(coinFrameSequence);// coin sequence
        spriteLife = new Sprite(imgLife, imgLife.getWidth() / 2, imgLife.getHeight());
        spriteLife.setFrameSequence(twoFrameSequence);
        spriteEnemyScreenScore = new Sprite(imgScore, imgScore.getWidth() / 2,
                imgScore.getHeight());
        spriteEnemyScreenScore.setFrameSequence(twoFrameSequence);
        spriteFrame = new Sprite(imgFrame, imgFrame.getWidth() / 4,
                imgFrame.getHeight());
        sprite = new Sprite(imgActor, imgActor.getWidth() / 5, imgActor
                .getHeight()); //create actor sprite

        sprite1 = new Sprite(imgActor1, imgActor1.getWidth() / 5, imgActor1
                .getHeight()); //create actor sprite


        sprite2 = new Sprite(imgActor2, imgActor2.getWidth() / 5, imgActor2
                .getHeight()); //create actor sprite


        sprite3 = new Sprite(imgActor3, imgActor3.getWidth() / 5, imgActor3
                .getHeight()); //create actor sprite


        //Actor sprites


        sprite.setFrameSequence(actorFrameSequence); // initialzes the frame
        sprite1.setFrameSequence(actorFrameSequence); // initialzes the frame
        sprite2.setFrameSequence(actorFrameSequence); // initialzes the frame
        sprite3.setFrameSequence(actorFrameSequence); // initialzes the frame

        /*
         * **********************************************************************
         * ***** **************** sprites shown in place of the Actor after it
         * collides with an obstacle
         */
        spriteReplaced = new Sprite(imgActorReplaced,
                imgActorReplaced.getWidth() / 3, imgActorReplaced.getHeight());
        spriteReplaced1 = new Sprite(imgActorReplaced1,
                imgActorReplaced1.getWidth() / 3, imgActorReplaced1.getHeight());
        spriteReplaced2 = new Sprite(imgActorReplaced2,
                imgActorReplaced2.getWidth() / 3, imgActorReplaced2.getHeight());
        spriteReplaced3 = new Sprite(imgActorReplaced3,
                imgActorReplaced3.getWidth() / 3, imgActorReplaced3.getHeight());

        spriteReplaced.setFrameSequence(replacedFrameSequence); // initialzes
        // the frame
        spriteReplaced1.setFrameSequence(replacedFrameSequence); // initialzes
        // the frame
        spriteReplaced2.setFrameSequence(replacedFrameSequence); // initialzes
        // the frame
        spriteReplaced3.setFrameSequence(replacedFrameSequence); // initialzes
        // the frame
        for (int i = 0; i < nooftree; i++) {
            tree[i].createSprite(imgTree, imgTree.getWidth(),
                    imgTree.getHeight());
        }
        for (int i = 0; i < noofGrass; i++) {
            grass[i].createSprite(imgGrass, imgGrass.getWidth(),
                    imgGrass.getHeight());
        }
        // Uses the design height, not ScreenH; with 320 and a frame 28 px tall, pos becomes 160,
        // 188, 216, 244, so the boxes touch with no gap.
        int temp = Constants.CANVAS_HEIGHT / 2;
        for (int i = 0; i < 4; i++) {
            pos[i] = temp;
            /*
             * **************************************************************
             * ***** ****************** each of the four boxes starts one
             * frame height below the previous one
             */
            temp += spriteFrame.getHeight();

        }

    }

    /**
     * Drawn before setClip in paint, straight at the origin with no scaling at draw time.
     */
    void drawBackground(Graphics g) {
        g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * this finish line is drawn when count becomes a certain value then there
     * is a offset which gradually changes and finish roads comes from right
     * until the whole screen is covered
     *
     * @param g
     */
    void drawFinishLine(Graphics g) {
        g.drawImage(imgFinishRoad, ScreenW - finishOffset, CenterH
                - imgGrass.getHeight(), Graphics.TOP | Graphics.LEFT);
        // The offset only grows while boolforright is set, so the line holds still whenever that
        // flag is clear, for example after a pause.
        if (boolforright) {
            finishOffset = finishOffset + 5;
        }
        // With ScreenW 240 it takes 48 advancing paints to reach 240, after which the finish state
        // ends and the level-clear overlay is switched on.
        if (finishOffset >= ScreenW) {
            finishOffset = 0;
            boollevelfinish = false;
            goNextLevelBool = true;
        }
    }

    /**
     * Schedules a GameAnimation task every 100 ms after a 100 ms delay; the null check keeps it to
     * one timer, and endTimer cancels and nulls it so the next call can create a fresh one.
     */
    public void startTimer() {
        if (GameTimer == null) {
            GameTimer = new Timer();
            GameTimer.schedule(new GameAnimation(this), 100, 100);
        }
    }

    void endTimer() {
        if (GameTimer != null) {
            GameTimer.cancel();
            GameTimer = null;
        }
    }

    /**
     * Layer order matters: dark fill, background image, screen content, optional pause image,
     * banners, back button and controls, so the controls end on top. If the canvas is not at the
     * design size, only the orientation message is drawn and the game is stopped.
     */
    protected void paint(Graphics g) {
        if (!screen_size) {
            beginGame = false;
            showisOrientationChange(g);
            return;
        }
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        drawBackground(g);
        // Limits all later drawing in this paint to the canvas area.
        g.setClip(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255); //for text
        if (CurrentScreen == GScreen) {
            drawGamesection(g);
            drawScore(g);
        } else if (CurrentScreen == RScreen) {
            drawResult.drawResultPage(g);
        }
        // A second way to show the pause image, besides the boolpause branch in drawGamesection;
        // SetInitials clears addclick.
        if (addclick) {
            drawPause(g);
        }
        drawAdd(g);
        drawBack(g);
        drawCotrol(g);
    }

    /**
     *
     * @param g
     *
     *
     * Draw the Actor
     */
    void drawActor(Graphics g) {
        if (!collide) //if there aint any collision then redraw
        {
            if (spriteno == 1) {
                sprite.setPosition(CenterW / 2, pos[0]);
                sprite.paint(g);
            } else if (spriteno == 2) {
                sprite1.setPosition(CenterW / 2, pos[1]);
                sprite1.paint(g);
            } else if (spriteno == 3) {
                sprite2.setPosition(CenterW / 2, pos[2]);
                sprite2.paint(g);
            } else if (spriteno == 4) {
                sprite3.setPosition(CenterW / 2, pos[3]);
                sprite3.paint(g);
            }
        }
        chkspriteno = spriteno;
        /*
         * move the frame to the Actor's box
         */
        if (spriteno == 1) {
            spriteFrame.setFrame(0);
            spriteFrame.setPosition(CenterW / 2, pos[0]);

        } else if (spriteno == 2) {
            spriteFrame.setFrame(1);
            spriteFrame.setPosition(CenterW / 2, pos[1]);

        } else if (spriteno == 3) {
            spriteFrame.setFrame(2);
            spriteFrame.setPosition(CenterW / 2, pos[2]);

        } else if (spriteno == 4) {
            spriteFrame.setFrame(3);
            spriteFrame.setPosition(CenterW / 2, pos[3]);

        }

    }

    /**
     * *************************************************************************
     * ***** **************************************************************** *
     * drawCollisionwithEnemy ___ draw the replaced Actor; it is called when the
     * Actor has collided.
     *
     * @param g
     *
     */
    void drawCollisionwithEnemy(Graphics g) {
        if (spriteno == 1) {
            spriteReplaced.setPosition(CenterW / 2, pos[0]);
            spriteReplaced.paint(g);
        } else if (spriteno == 2) {
            spriteReplaced1.setPosition(CenterW / 2, pos[1]);
            spriteReplaced1.paint(g);
        } else if (spriteno == 3) {
            spriteReplaced2.setPosition(CenterW / 2, pos[2]);
            spriteReplaced2.paint(g);
        } else if (spriteno == 4) {
            spriteReplaced3.setPosition(CenterW / 2, pos[3]);
            spriteReplaced3.paint(g);
        }
    }

    /**
     * ****************************************************
     * ************************************************** ******** PLAY SECTION
     * ******** ****************************************************
     * ****************************************************
     *
     * @param g
     */
    void drawGamesection(Graphics g) {
        gameBackground.drawBackground(g);
        road.drawRoad(g);

        for (int i = 0; i < noofGrass; i++) {
            grass[i].drawGrass(g);
        }
        for (int i = 0; i < noofbird; i++) {
            bird[i].drawBirds(g);
        }
        for (int i = 0; i < nooftree; i++) {
            tree[i].drawTree(g);
        }
        for (int i = 0; i < noofcoins; i++) {
            coin[i].drawCoins(g);
        }
        if (boollevelfinish) {
            drawFinishLine(g);
        }
        //concept
        con.draw(g);
        if (collide) {
            drawCollisionwithEnemy(g);
        } else {
            drawActor(g);
        }
        for (int i = 0; i < nooftree; i++) {
            if (spriteFrame.collidesWith(tree[i].spriteTree, true)) {
                collisionBool = true;
                collide = true;
                tree[i].X[tree[i].i] = -50;
            }
        }
        for (int i = 0; i < noofGrass; i++) {
            if (spriteFrame.collidesWith(grass[i].spriteGrass, true)) {
                collisionBool = true;
                collide = true;
                grass[i].X[grass[i].i] = -50;
            }
        }
        for (int i = 0; i < noofcoins; i++) {
            if (spriteFrame.collidesWith(coin[i].spriteCoin, true)) {
                collisionBoolCoin = true;
                points += 1;
            }
        }
        // The life-lost and level-clear images are checked separately, so both can appear in one
        // paint.
        if (boollifelost) {
            lifelost(g);
        }
        if (goNextLevelBool) {
            drawGoNexLevel(g);
        }
        // Only one of these overlays is drawn: ready wins over pause, and pause wins over game
        // over. While paused, each paint also clears beginGame and boolforright.
        if (boolready) {
            drawReady(g);
        } else if (boolpause) {
            drawPause(g);
            beginGame = false;
            boolforright = false;
        } else if (gameover) {
            gameOver(g);
        }
    }

    /**
     * Each call adds one to the shared count and rechecks the level windows, so the finish line
     * starts as soon as count enters a window.
     */
    public static void score() {
        count = count + 1;
        ChangeLevel();
    }

    /**
     * Only the step to exactly zero ends the game; it also clears the ready, next-level and
     * life-lost overlays so that only the game-over image is left.
     */
    public void loseLife() {
        life = life - 1;
        if (life == 0) {
            gameover = true; //stops the game
            beginGame = false;
            boolready = false;
            goNextLevelBool = false;
            boollifelost = false;
            boolforright = false;
        }
    }

    /**
     * Full-screen image centred on CenterW/CenterH, which SetInitials must have set.
     */
    void lifelost(Graphics g) {
        g.drawImage(imgLifeLost, CenterW, CenterH, Graphics.HCENTER | Graphics.VCENTER);


    }

    /**
     * Starts a background thread that sleeps 1.5 s once, then clears the ready overlay and lets
     * the game begin; the caller returns at once.
     */
    public void showReady() { //for showing ready
        new Thread(new Runnable() {

            public void run() {
                int counter = 0;
                boolean flag = true;
                while (flag) {
                    try {
                        counter++;
                        Thread.sleep(1500);
                        if (counter == 1) {
                            flag = false;
                            boolready = false; //cut the drawready()

                            beginGame = true; //start the game
                        }
                    } catch (Exception ee) {
                    }

                }
            }
        }).start();
    }

    /**
     * One HUD row at y 50 - AdsHeightDisplacement, just below the top banner: coins on the left,
     * lives on the right and count in the middle. For example with ScreenW 240 and a 32 px life
     * icon, the icon starts at x 208 and the life number at 224.
     */
    public void drawScore(Graphics g) {
        spritecoinscore.setPosition(0, 50 - AdsHeightDisplacement);
        spritecoinscore.paint(g);
        g.setColor(255, 0, 0);
        g.drawString(points + "", imgLife.getWidth() / 2, 50 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

        spriteLife.setPosition(ScreenW - imgLife.getWidth(), 50 - AdsHeightDisplacement);
        spriteLife.paint(g);
        g.drawString(life + "", ScreenW - imgLife.getWidth() / 2,
                50 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

        spriteEnemyScreenScore.setPosition(CenterW - imgScore.getWidth(),
                50 - AdsHeightDisplacement);
        spriteEnemyScreenScore.paint(g);
        g.drawString(count + "", CenterW - imgScore.getWidth() / 2,
                (50 - AdsHeightDisplacement), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Bottom-right corner; pointerReleased and calculateSelectionitem test the same rectangle to
     * go back to the menu.
     */
    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back,
                ScreenW - LoadingCanvas.back.getWidth(),
                ScreenH - LoadingCanvas.back.getHeight(),
                Graphics.TOP | Graphics.LEFT);
    }

    /**
     * serviceRepaints makes the queued paint finish before this returns.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * UP and DOWN move spriteno and hold it within 1 to 4: DOWN from 3 gives 4, DOWN from 4 stays
     * at 4, UP from 1 stays at 1. The OK key ends the pause, the left soft key pauses, and the
     * right soft key leaves for the menu. Every key press repaints.
     */
    protected void keyPressed(int key) {
        switch (key) {
            case Constants.OK_KEY:

                boolpause = false;
                break;
            case Constants.DOWN_KEY: // down
                if (spriteno > 3) {
                    spriteno = 4;
                    break;
                } else {
                    spriteno += 1;
                }
                break;
            case Constants.UP_KEY: // up
                if (spriteno < 2) {
                    spriteno = 1;
                    break;
                } else {
                    spriteno -= 1;
                }


                break;
            case Constants.LEFT_SOFT_KEY:
                boolpause = true;

                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
        }
        repaint();
    }

    /**
     * Only RIGHT_KEY releases change state; every release still repaints.
     */
    protected void keyReleased(int key) {
        switch (key) {
            case Constants.RIGHT_KEY:
                n = 2;
                break;
        }
        repaint();
    }

    private void HandleRight() {
        AppMidlet.StartMenuScreen();
    }

    /**
     * Sets the range of selectable items, where 0 is the top banner and MaxMenuItem + 1 is the
     * bottom one, each kept only while its banner is on. With MaxMenuItem 1 and both banners on
     * the range is 0 to 2; with the top one off it is 1 to 2.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Expects the Vector to hold an Image at index 0 and a String at index 1; other types throw
     * ClassCastException. A null image is swapped for the fallback image and default address, and
     * the screen is repainted at once.
     */
    public void adsReceived(Vector vector) {
        MenuCanvas.addImg = (Image) vector.elementAt(0);
        MenuCanvas.addURL = (String) vector.elementAt(1);

        MenuCanvas.addImg1 = (Image) vector.elementAt(0);
        MenuCanvas.addURL1 = (String) vector.elementAt(1);

        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.adhost.example/";
        }

        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL1 = "http://www.adhost.example/";
        }
        mypaint();

    }

    /**
     * Puts the fallback image and default address in both banner slots; unlike adsReceived it does
     * not repaint.
     */
    public void adsReceivedError(int i) {
        try {
            MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.adhost.example/";
            MenuCanvas.addURL1 = "http://www.adhost.example/";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * count windows are exclusive at both ends: 16-17, 31-32, 51-52 and 81-82. For example count
     * 16 sets the flag and count 18 does not, but nothing here clears it; drawFinishLine does that
     * when the line has crossed the screen.
     */
    static void ChangeLevel() {
        if (count > 15 && count < 18) {
            boollevelfinish = true;
        } else if (count > 30 && count < 33) {
            boollevelfinish = true;
        } else if (count > 50 && count < 53) {
            boollevelfinish = true;
        } else if (count > 80 && count < 83) {
            boollevelfinish = true;
        }
    }

    /**
     * A yellow bar marks the selected banner. The top banner is bottom-anchored at y 50 -
     * AdsHeightDisplacement, so it ends where the HUD row starts; the bottom banner is
     * top-anchored at ScreenH - 50 + AdsHeightDisplacement. Any exception, such as a banner image
     * still being null, skips the rest for that paint.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), 2);
            }
            if (selectedMenu == (MaxMenuItem + 1)) {
                g.setColor(246, 234, 46);
                g.fillRect(0, (ScreenH - 50) - 2 + AdsHeightDisplacement,
                        MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }

            if (isAsdOn[0]) {
                g.drawImage(MenuCanvas.addImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            }
            if (isAsdOn[1]) {
                g.drawImage(MenuCanvas.addImg, 0, (ScreenH - 50) + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Pauses the game first, then asks the platform to open the bottom banner's address; any
     * failure of the request is ignored.
     */
    void openBottumURl() {
        boolpause = true;
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    /**
     * Same as openBottumURl but for the top banner's address.
     */
    void openTopURl() {
        boolpause = true;

        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);
        } catch (Exception ee) {
        }
    }

    /**
     * Plain text at fixed y positions 55 to 115, centred on ScreenW, shown instead of the game
     * while the canvas is off its design size.
     */
    private void showisOrientationChange(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255);

        g.drawString("screen orientation change", ScreenW / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", ScreenW / 2, 75, Graphics.HCENTER | Graphics.TOP);

        g.drawString("Please switch back to", ScreenW / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", ScreenW / 2, 115, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Draws the game-over image at the centre of the real canvas size and starts a thread that
     * switches to the result screen after 1 s. drawGamesection calls this on every paint while
     * gameover is set, and each call starts its own thread.
     */
    private void gameOver(Graphics g) {

        g.drawImage(imgGameOver, getWidth() / 2, getHeight() / 2,
                Graphics.HCENTER | Graphics.VCENTER);
        new Thread(new Runnable() {

            public void run() {
                int counter = 0;
                boolean flag = true;
                while (flag) {
                    try {
                        counter++;
                        Thread.sleep(1000);
                        if (counter == 1) {
                            flag = false;
                            CurrentScreen = RScreen;
                        }
                    } catch (Exception ee) {
                    }

                }
            }
        }).start();
    }

    /**
     * Any size other than the design size stops the game display; returning to exactly that size
     * shows it again on the next paint.
     */
    protected void sizeChanged(int w, int h) {
        if (w != Constants.CANVAS_WIDTH || h != Constants.CANVAS_HEIGHT) {
            screen_size = false;
        } else {
            screen_size = true;
        }
    }

    /**
     * A press on the game screen goes to calculateSelectionitem; on the result screen it is passed
     * on as a release to DrawResultPage. Nothing happens while the canvas is off its design size.
     */
    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            if (CurrentScreen == GScreen) {
                calculateSelectionitem(x, y);
            } else {
                drawResult.pointerReleased(x, y);
            }
        }
    }

    /**
     * A release in the back-button corner also stops the game and opens the menu, whatever screen
     * is showing.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size && x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
            beginGame = false;
            AppMidlet.StartMenuScreen();
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Tests the areas in order and the first match wins: back corner, bottom banner band, top
     * banner band, up button, down button, then a band of twice the pause height around CenterH.
     * The button bounds are exclusive, so with the drawUp numbers up answers y 212 to 247 and down
     * 249 to 284. A tap in the middle band resumes play. Every tap ends with a blocking repaint.
     */
    void calculateSelectionitem(int x, int y) {
        if (x > ScreenW - LoadingCanvas.back.getWidth() && y > ScreenH - LoadingCanvas.back.getHeight()) {
            beginGame = false;
            AppMidlet.StartMenuScreen();
            /*
             * ****************************************************************
             * ****** *** Back Key is responsible for stopping the Game
             */
        } else if (y >= (ScreenH - 50) + AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
            HandelOKKey();
        } else if (y < 50 - AdsHeightDisplacement) {
            System.out.println("top ADS");
            selectedMenu = 0;
            HandelOKKey();
        } else if (x > 0 && x < imgUp.getWidth() && y > (ScreenH - 50) + AdsHeightDisplacement - 2 * imgUp.getHeight() && y < (ScreenH - 50) + AdsHeightDisplacement - (imgUp.getHeight())) {
            System.out.println("We are in calculate UP");
            keyPressed(Constants.UP_KEY);
        } else if (x > 0 && x < imgDown.getWidth() && y > (ScreenH - 50) + AdsHeightDisplacement - imgDown.getHeight() && y < (ScreenH - 50) + AdsHeightDisplacement) {
            System.out.println("We are in calculate Down");
            keyPressed(Constants.DOWN_KEY);
        } else if (x > 0 && x < ScreenW && y > CenterH - imgPause.getHeight() && y < CenterH + imgPause.getHeight()) {
            if (boolpause) {
                boolpause = false;
            }
            selectedMenu = 1;
            beginGame = true;
        }
        mypaint();
    }

    /**
     * Item 0 and item MaxMenuItem + 1 both call openTopURl, which pauses before opening; any other
     * item only pauses.
     */
    private void HandelOKKey() {
        if (selectedMenu == 0) {
            openTopURl();
        } else if (selectedMenu == (MaxMenuItem + 1)) {
            openTopURl();
        } else {
            boolpause = true;
        }
    }

    /**
     * Full-screen image drawn at the origin with no centring.
     */
    private void drawGoNexLevel(Graphics g) {
        g.drawImage(imgLevelClear, 0, 0, Graphics.TOP | Graphics.LEFT);

    }

    /**
     * Centred on the real canvas size from getWidth/getHeight rather than ScreenW/ScreenH.
     */
    private void drawPause(Graphics g) {
        g.drawImage(imgPause, getWidth() / 2, getHeight() / 2,
                Graphics.HCENTER | Graphics.VCENTER);
    }
}
