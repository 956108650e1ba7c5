/*
 * Reads a text asset into memory line by line, ending every line with '\n', and returns an empty
 * string when the asset cannot be opened or read. For example, asset text "a\r\nb" comes back as
 * "a\nb\n".
 */
package com.drabedex.utils.app.tools;

import android.content.Context;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class AssetReader
{
    public static CharSequence readAsset(String asset, Context context) {
        BufferedReader reader = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream in = context.getAssets().open(asset);
            reader = new BufferedReader(new InputStreamReader(in));
            String str;
            while ((str = reader.readLine()) != null) {
                buf.append(str).append('\n');
            }
            // The builder itself is returned as the CharSequence; the finally block closes the
            // reader before the caller gets it.
            return buf;
        } catch (IOException e) {
            return "";
        } finally {
            closeQuietly(reader);
        }
    }
    /**
     * Errors while closing are ignored, so they never replace the result.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }
}
