/*
 * Holds the three values the Wi-Fi and sync banner draws, compared by value so that two states
 * with the same content are equal.
 */
package app.pairing.ui;

import app.liveness.NetworkSnapshot;
import app.renmeza.SyncState;

import java.util.Objects;

/** The Wi-Fi and sync banner's state (WifiOfflineViewModel): the link, the sync state and the last sync's time as text. */
public final class LinkScreenState {
    public final NetworkSnapshot link;
    public final SyncState sync;
    public final String lastUpdateLabel;

    public LinkScreenState(NetworkSnapshot link, SyncState sync, String lastUpdateLabel) {
        v5.p_2.f("link", link);
        v5.p_2.f("sync", sync);
        v5.p_2.f("lastUpdateLabel", lastUpdateLabel);
        this.link = link;
        this.sync = sync;
        this.lastUpdateLabel = lastUpdateLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkScreenState)) {
            return false;
        }
        LinkScreenState that = (LinkScreenState) other;
        // link and lastUpdateLabel are compared with equals and sync with ==; hashCode combines
        // the same three fields, so equal states have equal hashes.
        return link.equals(that.link) && sync == that.sync && lastUpdateLabel.equals(that.lastUpdateLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(link, sync, lastUpdateLabel);
    }

    @Override
    public String toString() {
        return "LinkScreenState(link=" + link + ", sync=" + sync + ", lastUpdateLabel=" + lastUpdateLabel + ")";
    }
}
