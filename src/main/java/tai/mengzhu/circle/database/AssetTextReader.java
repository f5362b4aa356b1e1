/*
 * Reads a text file from the app's assets and returns its lines joined together; on any failure
 * the stack trace is printed and whatever was read so far is returned, possibly an empty string.
 */
package tai.mengzhu.circle.database;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetTextReader {
    public static String readAssetText(String path) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(App.getContext().getAssets().open(path));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line ;
            while ((line = bufReader.readLine()) != null) sb.append(line);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
