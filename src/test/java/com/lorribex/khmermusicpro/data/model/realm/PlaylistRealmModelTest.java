/*
 * Stores a playlist with one linked song in a Realm, opens the Realm again, and finds the playlist
 * by name with its song attached. Both opens build the configuration from the same two-class
 * schema, so they share the default.realm file in the app's files directory.
 */
package com.lorribex.khmermusicpro.data.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;
import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.query.RealmResults;
import java.io.File;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaylistRealmModelTest {
    @Test
    public void playlistWithItsSongOutlivesReopeningTheRealm() {
        KClass<PlaylistRealmModel> playlists = Reflection.getOrCreateKotlinClass(PlaylistRealmModel.class);
        // The schema must list both classes, because the playlist links to songs.
        Set<KClass<?>> schema = SetsKt.setOf(playlists, Reflection.getOrCreateKotlinClass(MediaRealmModel.class));
        MediaRealmModel song = new MediaRealmModel();
        song.setId("m1");
        song.setName("Song");
        PlaylistRealmModel playlist = new PlaylistRealmModel();
        playlist.setId("p1");
        playlist.setName("My Favorite");
        playlist.getMedias().add(song);
        // copyToRealm stores the linked song along with the playlist; UpdatePolicy.ERROR makes the
        // copy fail instead of overwriting if an object with the same primary key is already
        // stored.
        Realm.Companion.open(RealmConfiguration.Companion.create((Set) schema))
                .writeBlocking(r -> r.copyToRealm(playlist, UpdatePolicy.ERROR));

        RealmResults<PlaylistRealmModel> found = Realm.Companion.open(RealmConfiguration.Companion.create((Set) schema))
                .query(playlists, "name == $0", "My Favorite").find();
        assertEquals(1, found.size());
        assertEquals("Song", found.get(0).getMedias().get(0).getName());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "default.realm").isFile());
    }
}
