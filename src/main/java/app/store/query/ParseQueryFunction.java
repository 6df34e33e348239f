package app.store.query;

import io.realm.kotlin.internal.interop.RealmInterop;
import io.realm.kotlin.types.BaseRealmObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Parses the query string of a RealmQueryImpl against its realm and class, with its arguments.
 */
public final class ParseQueryFunction extends Lambda implements Function0 {
    public final RealmQueryImpl<BaseRealmObject> queryImpl;

    public ParseQueryFunction(RealmQueryImpl<BaseRealmObject> realmQueryImpl) {
        super(0);
        this.queryImpl = realmQueryImpl;
    }

    @Override
    public final Object invoke() {
        return RealmInterop.INSTANCE.realm_query_parse(queryImpl.realm.getDbPointer(), queryImpl.nativePtr,
                queryImpl.queryString, queryImpl.args);
    }
}
