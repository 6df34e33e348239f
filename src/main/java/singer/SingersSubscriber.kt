package singer

import lang.Result

/** Publishes each loaded Khmer-singers result. */
class KhmerSingersSubscriber(val vm: SingerViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) = vm.khmerSingers.postValue(result as Result<*>)
}

/** Publishes each loaded all-singers result. */
class AllSingersSubscriber(val vm: SingerViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) = vm.allSingers.postValue(result as Result<*>)
}
