package resources;

public abstract class Styleables {
   public static final int[] ApplyButton = {};
   public static final int[] AppThemeBaseAppEditTextStyle = {16842931};
   public static final int[] AppThemeShapeableImageView = {16843071};
   public static final int[] BiometricAuthentication = {2130968643, 2130968650, 2130968790, 2130969013, 2130969455, 2130969573};
   public static final int[] AppThemeSettingsActivityWarning = {};
   public static final int[] AppThemeBoxInsetLayoutHeroInset = {16843033, 2130969430, 2130969561, 2130969562};
   public static final int[] ShowButtonLayout = {16843074, 2130969557, 2130969558, 2130969559};
   public static final int[] AppThemeToolbarStyle = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   public static final int[] AppThemeListPopupWindow = {};
   public static final int[] AppThemeMaterialAlert = {};
   public static final int[] AuthenticationTypes = {2130968620};
   public static final int[] LoginButton = {16843016, 2130968736, 2130968737, 2130968738};
   public static final int[] StyleEmergencyTitle = {16843015, 2130968700, 2130968707, 2130968708};
   public static final int[] AppThemeMaterialAlertDialogTitleText = {};
   public static final int[] AppThemeShowButtonLayout = {16843436, 16843437};
   public static final int[] AppThemeWarningActivityWarning = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   public static final int[] AppTheme_MaterialAlertDialogTitleText = {};
   public static final int[] StyleToggleButton = {};
   public static final int[] ToggleButton = {16843126, 16843465, 2130969299};
   public static final int[] StyleWarningMessage = {2130969301, 2130969307};
   public static final int[] StyleWelcomeTitle = {};
   public static final int[] PinLayout = {16842930, 16843126, 16843131, 16843362, 2130969336};
   public static final int[] PinFragmentLayout = {};
   public static final int[] CodeScanner = {};
   public static final int[] ScannerOverlay = {16842752, 16842970, 2130969303, 2130969306, 2130969543};
   public static final int[] WelcomeLayout = {16842964, 2130968652, 2130968653};
   public static final int[] WarningLayout = {16842960, 16842994, 16842995};
}
