package singer

import app.api.KhmerMusicProService

/** The Khmer singers, all singers and a singer's songs from the catalogue server. */
class SingerRepository(val service: KhmerMusicProService) {
    fun getKhmerSingers() = service.getKhmerSingers()

    fun getAllSingers() = service.getAllSingers()

    fun getSongsBySinger(id: String) = service.getSongsBySinger(id)
}
