// Stand-in for the crypto library's key set entry; the implementer supplies the behaviour.
package internal;

public interface KeyEntry {
    Data getData();

    int getStatus();

    int getId();

    int getPrefixType();

    interface Data {
        String getType();
    }
}
