package albums

import app.api.KhmerMusicProService

/** The latest albums, page by page, and an album's songs from the catalogue server. */
class AlbumRepository(val service: KhmerMusicProService) {
    fun getLatestAlbums(page: Int, pageSize: Int) = service.getLatestAlbums(page, pageSize)

    fun getSongsByAlbum(id: String) = service.getSongsByAlbum(id)
}
