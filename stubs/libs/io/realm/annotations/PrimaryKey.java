/*
 * Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the real library needs its Android
 * native code, which cannot load on this JVM host): marks the field whose value identifies a
 * stored object, so insertOrUpdate replaces the object with the same value.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
