package functions

import observer.SingerStateObserver
import singer.SingerFragment2

/** Fills the all-singers page, as SingerStateObserver fills the Khmer one. */
class SingerObserver(fragment: SingerFragment2) : SingerStateObserver(fragment)
