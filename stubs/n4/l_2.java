// Stand-in for Media3 session's LegacyConversions (R8 name).
package n4;

public final class l_2 {
    /** A static the class initializer sets. */
    public static int a;

    private l_2() {
    }

    /** convertToExtraBtFolderType: the Bluetooth folder type of a MediaMetadata folder type. */
    public static long a(Integer folderType) {
        switch (folderType) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 6;
        }
    }
}
