/*
 * Resolves string resources by decrypting their stored text with the shared DecoderHolder cipher
 * and then unescaping it. getString caches each result in StringCache by resource id.
 * getStringArray2 processes each element the same way but caches nothing. When decryption throws,
 * the raw resource text is used.
 */
package com.drabedex.timemanagement.lib.strings;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.drabedex.crypto.AesStringDecryptor;

public final class StringResources {

    private static String loadString(int resId, Resources resources) {
        if(StringCache.cache == null)
        {
            StringCache.cache = new SparseArray<String>();
        }

        SparseArray<String> cache = StringCache.cache;

        String result;

        // On a cache hit, as tested here, the stored text is returned without touching resources
        // or the cipher.
        if(cache.indexOfKey(resId) > 0) {
            result = cache.get(resId);
        } else {
            String text = resources.getString(resId);
            try
            {
                String decoded = DecoderHolder.getCipher().decrypt(text);
                // Literal escape sequences in the resource become real characters; for example, a
                // backslash followed by n becomes a newline.
                decoded = decoded.replace("\\n", "\n")
                        .replace("\\t", "\t")
                        .replace("\\\'", "\'");
                cache.put(resId, decoded);

                result = decoded;
            }
            catch(Exception e)
            {
                // Text that fails to decrypt is cached as is, so a later cache hit returns it raw
                // without trying again.
                cache.put(resId, text);

                result = text;
            }
        }

        return result;
    }

    public static String getString(int resId, Context context) {
        return loadString(resId, context.getResources());
    }


    public static String[] getStringArray2(int cipherId, Context context) {
        String[] lines = context.getResources().getStringArray(cipherId);
        AesStringDecryptor decoder = DecoderHolder.getCipher();

        // The try wraps the whole loop, so one failing element ends it. Earlier entries stay
        // decrypted, while that element and all later ones keep their raw resource text.
        try
        {
            for (int i = 0; i < lines.length; i++)
            {
                lines[i] = decoder.decrypt(lines[i]).replace("\\n", "\n")
                        .replace("\\t", "\t")
                        .replace("\\\'", "\'");
            }
        }
        catch (Exception e)
        {

        }

        return lines;
    }
}
