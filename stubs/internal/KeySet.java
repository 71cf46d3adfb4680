// Stand-in for the crypto library's key set; the implementer supplies the behaviour.
package internal;

import java.util.List;

public interface KeySet {
    int getPrimaryId();

    List<KeyEntry> getEntries();
}
