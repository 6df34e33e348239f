/*
 * Retrofit declarations of the catalogue endpoints, each returning an RxJava Observable that
 * repositories such as AlbumRepository pass on to view models. Paths are relative to the Retrofit
 * base address, except getLocation, whose full address is given per call. Calls with arguments
 * send them as form fields; the others carry no parameters.
 */
package app.api

import com.lorribex.khmermusicpro.data.model.AlbumModel
import com.lorribex.khmermusicpro.data.model.CategoryModel
import com.lorribex.khmermusicpro.data.model.ConfigureModel
import com.lorribex.khmermusicpro.data.model.LatestAlbumModel
import com.lorribex.khmermusicpro.data.model.LocationModel
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.data.model.ProductionModel
import com.lorribex.khmermusicpro.data.model.SingerModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** The catalogue server's API. Every call is a POST; ResultModelJsonInterceptor unwraps the answers. */
interface KhmerMusicProService {
    @POST("categories")
    fun getCategories(): Observable<List<CategoryModel>>

    @POST("configure")
    fun getConfigures(): Observable<List<ConfigureModel>>

    @POST
    fun getLocation(@Url url: String): Observable<LocationModel>

    /** Category 0 is every song, newest first. */
    @FormUrlEncoded
    @POST("songs")
    fun getMedia(@Field("category_id") categoryId: Int, @Field("offset") offset: Int, @Field("limit") limit: Int): Observable<List<MediaModel>>

    @POST("singers/khmer")
    fun getKhmerSingers(): Observable<List<SingerModel>>

    @POST("singers")
    fun getAllSingers(): Observable<List<SingerModel>>

    /**
     * Singer, production and album IDs go as strings, while category and paging values are
     * integers.
     */
    @FormUrlEncoded
    @POST("singer/songs")
    fun getSongsBySinger(@Field("singer_id") singerId: String): Observable<List<MediaModel>>

    @POST("productions")
    fun getProductions(): Observable<List<ProductionModel>>

    /**
     * Unlike the other list calls, this one returns AlbumModel rather than LatestAlbumModel or
     * MediaModel.
     */
    @FormUrlEncoded
    @POST("production/albums")
    fun getAlbumsByProduction(@Field("production_id") productionId: String): Observable<List<AlbumModel>>

    @FormUrlEncoded
    @POST("album/songs")
    fun getSongsByAlbum(@Field("album_id") albumId: String): Observable<List<MediaModel>>

    /** Pages count from 1. */
    @FormUrlEncoded
    @POST("albums/latest")
    fun getLatestAlbums(@Field("page") page: Int, @Field("page_size") pageSize: Int): Observable<List<LatestAlbumModel>>

    /**
     * search takes limit before offset, the reverse of getMedia's order, so positional arguments
     * must follow each signature.
     */
    @FormUrlEncoded
    @POST("search")
    fun search(@Field("limit") limit: Int, @Field("offset") offset: Int, @Field("keyword") keyword: String): Observable<List<MediaModel>>

    /** Answers with the song's new view count. */
    @FormUrlEncoded
    @POST("song/view")
    fun updateViewCount(@Field("id") id: String): Observable<String>

    /** Answers with the song's new download count. */
    @FormUrlEncoded
    @POST("song/download")
    fun updateDownloadCount(@Field("id") id: String): Observable<String>
}
