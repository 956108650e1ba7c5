package com.codec.base64;

/**
 * Stand-in for the Base64 codec library the app was built with, which no registry serves. Its only
 * caller is crypto/AesStringDecryptor, which serves nothing but the hidden string lookups of
 * lib/strings; by the project's rule no working decoder is written for those. This stand-in decodes
 * nothing and refuses, so StringResources takes its own fallback and shows the stored text.
 */
public final class Base64 {
    public static byte[] decode(String text) {
        throw new UnsupportedOperationException("Base64 decoding is not part of this build");
    }
}
