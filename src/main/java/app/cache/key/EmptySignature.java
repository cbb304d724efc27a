/*
 * Stateless singleton key whose digest step writes nothing, so it leaves any hash unchanged;
 * toString always returns the same fixed text.
 */
package app.cache.key;

import java.security.MessageDigest;

import z2.f_2;

public final class EmptySignature implements f_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void b(MessageDigest messageDigest) { }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
