package app.ui.activity

import app.base.InjectingActivity

/**
 * Base of the app's screens: injected through the app's activity injector, with the paging state
 * its lists share (page for page-numbered loads, offset and pageSize for offset loads).
 */
abstract class ListHost : InjectingActivity() {
    @JvmField
    var page: Int = 1

    @JvmField
    var pageSize: Int = 20

    @JvmField
    var offset: Int = 0
}
