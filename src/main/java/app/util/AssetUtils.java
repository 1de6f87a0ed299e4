/*
 * Reads a whole asset file into one string.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            // Closing the reader closes the asset stream too, on success or failure.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
                String s;
                while((s=br.readLine())!=null){
                    // readLine drops line terminators, so lines join with no separator: a file
                    // holding lines ab and cd returns abcd.
                    sb.append(s);
                }
            }
        } catch (IOException e) {
            // On failure the text read so far is returned, which is empty if the file could not be
            // opened.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
