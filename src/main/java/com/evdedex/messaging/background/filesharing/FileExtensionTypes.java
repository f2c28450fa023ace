/*
 * Fixed lists of the file extensions for images, voice and documents. Each list can be read as a
 * List or as a quoted, comma-separated string for SQL IN clauses.
 */
package com.evdedex.messaging.background.filesharing;

import java.util.Arrays;
import java.util.List;

public class FileExtensionTypes {
    /**
     * Public and non-final, so any code can replace or edit these arrays. The List getters return
     * Arrays.asList views backed by them, so writes through a list change the array.
     */
    public static String[] mImageExtensions = new String[] {
            "jpg", "jpeg", "png", "gif"
	};

    public static String[] mVoiceExtensions = new String[] {
            "m4a", "acc", "mp3"
    };

    public static String[] mDocumentExtensions = new String[] {
            "docx", "pdf", "xlsx", "pptx"
    };

    public static List<String> getImageExtensions() {
        return Arrays.asList(mImageExtensions);
    }

    public static String getImageExtensionsAsSqlString() {
        return convertArrayToSqlString(mImageExtensions);
    }

    public static List<String> getVoiceExtensions() {
        return Arrays.asList(mVoiceExtensions);
    }

    public static String getVoiceExtensionsAsSqlString() {
        return convertArrayToSqlString(mVoiceExtensions);
    }

    public static List<String> getDocumentExtensions() {
        return Arrays.asList(mDocumentExtensions);
    }

    public static String getDocumentExtensionsAsSqlString() {
        return convertArrayToSqlString(mDocumentExtensions);
    }

    /**
     * Wraps each item in single quotes and adds commas only between items, for example
     * {"jpg","png"} gives 'jpg','png'. An empty array gives an empty builder result.
     */
    public static String convertArrayToSqlString(String[] array) {
        StringBuilder res = new StringBuilder();

        for (int i=0; i<array.length; i++) {
            String item = array[i];
            res.append("\'");
            res.append(item);
            res.append("\'");
            if (i < array.length-1) {
                res.append(",");
            }
        }

        return res.toString();
    }
}
