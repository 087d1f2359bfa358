package telrivan;

import javax.microedition.lcdui.Font;

public class Constants {

    /**
     * These are not final. Screens copy them into fields when built, so a later change reaches
     * only screens created afterwards.
     */
    public static int CANVAS_WIDTH = 240;
    public static int CANVAS_HEIGHT = 400;
    public static boolean isTouch = false;
    public static int CANVAS_WIDTH_orn = 240;
    public static int CANVAS_HEIGHT_orn = 320;
    /**
     * These key codes depend on the device. MIDP fixes positive codes only for the digits, * and
     * #, so these negative values hold only on handsets that use them.
     */
    public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY=-5;
    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;
    public static final int ZERO_KEY = 48;//numeric code for ZERO
    public static final int ONE_KEY = 49;//numeric code for ONE
    public static final int TWO_KEY = 50;//numeric code for TWO
    public static final int THREE_KEY = 51;//numeric code for THREE
    public static final int FOUR_KEY = 52;//numeric code for FOUR
    public static final int FIVE_KEY = 53;//numeric code for FIVE
    public static final int SIX_KEY = 54;//numeric code for SIX
    public static final int SEVEN_KEY = 55;//numeric code for SEVEN
    public static final int EIGHT_KEY = 56;//numeric code for EIGHT
    public static final int NINE_KEY = 57;//numeric code for NINE
    public static final int Q_ZERO_KEY = 109;//Q code for ZERO
    public static final int Q_ONE_KEY = 114;//Q code for ONE
    public static final int Q_TWO_KEY = 116;//Q code for TWO
    public static final int Q_THREE_KEY = 121;//Q code for THREE
    public static final int Q_FOUR_KEY = 102;//Q code for FOUR
    public static final int Q_FIVE_KEY = 103;//Q code for FIVE
    public static final int Q_SIX_KEY = 104;//Q code for SIX
    public static final int Q_SEVEN_KEY = 118;//Q code for SEVEN
    public static final int Q_EIGHT_KEY = 98;//Q code for EIGHT
    public static final int Q_NINE_KEY = 110;//Q code for NINE
    public static final int ASTERIC_KEY = 42;//numeric code for ASTERIC(*)
    public static final int HASH_KEY = 35;//numeric code for HASH(#)
	public static final int CLEAR_KEY =-8;//Clear key
    public static final String MENU = "MENU";
      public static final String PROFILE = "PROFILE";//Status of PROFILE specifies where the user selects his PROFILE
    public static final String PROFILE_NAME = "Name";//PROFILE_NAME to represent PROFILE_NAME field
    public static final String CONFERENCE_NUMBER = "Number";//CONFERENCE_NUMBER to represent CONFERENCE_NUMBER field
    public static final String CONFERENCE_CODE = "Code";//CONFERENCE_CODE to represent CONFERENCE_CODE field
    public static final String LEADER_PIN = "Pin";//LEADER_PIN string to represent LEADER_PIN field
    public static final String NOTES = "Notes";//NOTES  string represent field
    public static final String CompanyURL="www.studio.example";
     public static final String ApplicationName="Country Flags";
     public static final int[] CHARACTER_POSITION_ARRAY={0,2,32,36,40,44,48,52,57,61,66,69,74,76};

	 public static final String SMALL_LATTER=" 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
	 public static final String help="Help ! ",
		   disclamer="Disclaimer ! ";
	 public static final String AppStore ="other";
	 public static final String HyperLink="http://www.studio.example/privacy-policy.html";

	
	/**
	 * Measures with the default font, which may differ from the fonts the screens draw with.
	 */
	public static int getStringWidth(String str) {
        Font font = Font.getDefaultFont();
        return font.stringWidth(str);
    }

 public  static final String MLID =KillEmAll.App_ID;
}
