package transactions

import com.lorribex.khmermusicpro.data.model.CategoryModel
import com.lorribex.khmermusicpro.data.model.realm.SongCategoryRealmModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/** Stores the server's song categories, each over the stored one with its id. */
class SaveListTransaction(private val categories: List<CategoryModel>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (category in categories) {
            realm.copyToRealm(SongCategoryRealmModel().apply {
                id = category.id
                name = category.name
                nameKh = category.nameKh
            }, UpdatePolicy.ALL)
        }
    }
}
