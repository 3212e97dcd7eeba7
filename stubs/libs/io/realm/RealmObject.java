/*
 * Stand-in for Realm Java's io.realm.RealmObject (the real library needs its Android native code,
 * which cannot load on this JVM host): the base class of the model classes a Realm stores. A model
 * needs a no-argument constructor; its instance fields are what is stored.
 */
package io.realm;

public abstract class RealmObject {
}
