// Stand-in for the ads SDK's singleton that holds its client and its flags. client and
// clientFactory are the one client under the two names the screens use.
package app.core;

public final class AdsSdkHolder {
    public static final AdsSdkHolder instance = new AdsSdkHolder();

    public final AdServiceClient client = new AdServiceClient();
    public final AdClientFactory clientFactory = client;
    public final Flags flags = new Flags();

    // Only the unreached cache and signal helpers read flags; the stand-in turns every feature off.
    public static final class Flags {
        public boolean get(Object flag) {
            return false;
        }

        public Integer resolve(Object flag) {
            return 0;
        }
    }
}
