package app.store.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel;
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel;
import io.realm.kotlin.LogConfiguration;
import io.realm.kotlin.Realm;
import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.RealmConfigurationImpl;
import io.realm.kotlin.internal.RealmImpl;
import io.realm.kotlin.internal.platform.CoroutineUtilsSharedJvmKt;
import io.realm.kotlin.log.LogLevel;
import io.realm.kotlin.query.RealmResults;
import java.util.Collections;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RealmQueryImplTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final KClass<PlaylistRealmModel> playlists = Reflection.getOrCreateKotlinClass(PlaylistRealmModel.class);
    private RealmImpl realm;

    @Before
    public void openRealmWithRockAndPop() {
        realm = (RealmImpl) Realm.Companion.open(new RealmConfigurationImpl(dir.getRoot().getPath(), "test.realm",
                (Set) SetsKt.setOf(playlists, Reflection.getOrCreateKotlinClass(MediaRealmModel.class)),
                new LogConfiguration(LogLevel.WARN, Collections.emptyList()), Long.MAX_VALUE,
                CoroutineUtilsSharedJvmKt.singleThreadDispatcher("test"), CoroutineUtilsSharedJvmKt.singleThreadDispatcher("test")));
        realm.writeBlocking(r -> {
            r.copyToRealm(playlist("1", "Rock"), UpdatePolicy.ERROR);
            return r.copyToRealm(playlist("2", "Pop"), UpdatePolicy.ERROR);
        });
    }

    private static PlaylistRealmModel playlist(String id, String name) {
        PlaylistRealmModel playlist = new PlaylistRealmModel();
        playlist.setId(id);
        playlist.setName(name);
        return playlist;
    }

    // Class key 0 is the schema's first class, PlaylistRealmModel.
    private RealmQueryImpl<PlaylistRealmModel> byName(String name) {
        return new RealmQueryImpl<>(realm, 0L, playlists, realm, "name == $0", new Object[]{name});
    }

    @Test
    public void findsAllMatchesAndTheFirstMatch() {
        RealmResults<PlaylistRealmModel> pop = byName("Pop").find();
        assertEquals(1, pop.size());
        assertEquals("2", pop.get(0).getId());
        assertEquals("1", byName("Rock").first().find().getId());
        assertNull(byName("Jazz").first().find());
    }

    @Test
    public void invalidQueryIsRefusedWhenBuilt() {
        assertThrows(IllegalArgumentException.class,
                () -> new RealmQueryImpl<>(realm, 0L, playlists, realm, "name = $0", new Object[]{"Pop"}));
    }

    @Test
    public void deleteRemovesTheMatches() {
        realm.writeBlocking(r -> {
            byName("Pop").delete();
            ((FirstObjectQuery<PlaylistRealmModel>) byName("Rock").first()).delete();
            return null;
        });
        assertTrue(realm.query(playlists, "TRUEPREDICATE").find().isEmpty());
    }
}
