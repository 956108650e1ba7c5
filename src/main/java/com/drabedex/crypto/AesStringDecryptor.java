package com.drabedex.crypto;

import com.codec.base64.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Klasa deszyfrujaca.
 */
@SuppressWarnings( "ClassNamingConvention" )
public final class AesStringDecryptor
{
    private Cipher cipher;
    private SecretKeySpec secretKey;

    /**
     * Constructor
     *
     * @param secretKey Key used in AES decryption
     */
    public AesStringDecryptor( String secretKey )
    {
        this.secretKey = new SecretKeySpec( secretKey.getBytes(), "AES" );
        try
        {
            cipher = Cipher.getInstance( "AES/ECB/PKCS5Padding" );
        }
        catch ( Exception e )
        {
            throw new IllegalStateException( e );
        }
    }

    /**
     * Decrypts data using AES.
     *
     * @param str Base64 encoded, encrypted string
     * @return Decrypted string
     */
    public String decrypt( String str )
    {
        byte[] encryptedData = Base64.decode( str );
        try
        {
            cipher.init( Cipher.DECRYPT_MODE, secretKey );
            // Dekoduj
            String decodedStr = new String( cipher.doFinal( encryptedData ), "UTF-8" );
            return decodedStr;
        }
        catch ( Exception e )
        {
            throw new IllegalStateException( e );
        }
    }
}
