package singer

/** Loads the singers off the main thread; the results reach the page through the view model's LiveData. */
class RefreshThread(val fragment: SingerCategoryFragment) : Thread() {
    override fun run() = fragment.loadSingers()
}
