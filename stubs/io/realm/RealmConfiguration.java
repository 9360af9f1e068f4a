// Stand-in for io.realm.RealmConfiguration (Realm Java SDK).
package io.realm;

/**
 * Kept so the app's setup code runs as written; the in-memory Realm stand-in has no file, schema
 * version or thread rule, so the options change nothing.
 */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        /**
         * Real Realm refuses UI-thread transactions when this is false; this stub ignores it.
         */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
