/*
 * Wraps one object as a cache key: it feeds the object's toString bytes into a digest and defers
 * equals and hashCode to that object.
 */
package app.cache.key;

import java.security.MessageDigest;

import v3.j_2;

import z2.f_2;

public final class ObjectKey implements f_2 {

    public final Object object;

    public ObjectKey(Object object) {
        this.object = j_2.d(object);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // Bytes use charset f_2.a; two keys whose objects print alike feed equal bytes even when
        // their equals differs.
        messageDigest.update(object.toString().getBytes(f_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object="
                + object
                + '}';
    }
}
