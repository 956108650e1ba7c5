/*
 * Lazily builds a single AesStringDecryptor on the first getCipher call and returns that same
 * instance on every later call.
 */
package com.drabedex.timemanagement.lib.strings;

import com.drabedex.crypto.AesStringDecryptor;

public final class DecoderHolder
{
    private static AesStringDecryptor cipher;

    static AesStringDecryptor getCipher()
    {
        if(cipher == null)
        {
            cipher = new AesStringDecryptor("yieciezluwluspia");
        }

        return cipher;
    }
}
