package functions

import observer.SingerStateObserver
import singer.SingerCategoryFragment

/** Fills the all-singers page, as SingerStateObserver fills the Khmer one. */
class SingerObserver(fragment: SingerCategoryFragment) : SingerStateObserver(fragment)
