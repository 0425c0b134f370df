/*
 * Provides a process-wide bus of keyed LiveData channels in two kinds. BusLiveData delivers only
 * values set after an observer registers. QueueBusLiveData buffers values and hands them out one
 * per main-thread turn. Channels are created lazily per key in two concurrent maps, and each
 * channel removes itself from its map through an onClear callback once no observers remain. Both
 * kinds wrap each observer in a wrapper that compares a per-channel counter with the value that
 * observer last saw.
 */
package com.obvatra.sound.hive.android.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * 总线设计：
 *
 * 功能：
 *
 * 1. 创建普通livedata
 * 2. 使用版本号控制，防止observer收到注册之前的旧数据
 * 3. 队列总线,onActive时，立即消费队列
 * 4. 普通Livedata和队列Livedata必须区分，因为使用逻辑方式不一样
 *
 *
 *逻辑设计
 * 1. 使用队列时，一次只消费一个数据，观察者处理完当前数据后，才会派发下一个数据。
 * 2. 必须定义onClear方法，才能防止LiveData无用占用内存，控制在上层
 *
 *
 */
class LiveDataBus {

    /**
     * 控制并发性
     */
    private val queueMap = ConcurrentHashMap<String, BusLiveData>();
    /**
     * Queue channels live in their own map, so one key can name both a plain channel and a queue
     * channel.
     */
    private val queueMap2 = ConcurrentHashMap<String, QueueBusLiveData>();


    /**
     * Holds the single bus, which the JVM builds the first time this object is accessed.
     */
    object InstanceHolder {
        val bus = LiveDataBus()
    }
    companion object {
        fun getInstance():LiveDataBus {
            return InstanceHolder.bus;
        }

        /**
         * Gives the getter a different Java name so that it does not clash with the getInstance()
         * function; both return the same bus.
         */
        @get:JvmName("instance")
        val instance: LiveDataBus get() = getInstance()

        fun get(): LiveDataBus = getInstance()
    }

    fun <T> of(key: String, clazz: Class<T>) = getLiveDataOf(key, clazz)

    fun with(key: String) = getLiveData(key)

    fun getChannel(key: String) = getLiveData(key)

    fun <T> getLiveData(key: String, clazz: Class<T>) = getLiveDataOf(key, clazz)

    /**
     * Both getLiveData(key) overloads erase to the same JVM signature, so this one gets its own
     * JVM name; its cast is unchecked.
     */
    @JvmName("getTypedLiveData")
    fun <T> getLiveData(key: String): MutableLiveData<T> = getLiveDataOf(key, Any::class.java) as MutableLiveData<T>


    /**
     * Used as a channel's onClear, so a channel with no observers is dropped and the next lookup
     * for its key builds a new one.
     */
    private fun remove2(key:String) {
        queueMap.remove(key);
    }


    fun  getLiveData(key: String) :MutableLiveData<Any>  {
        return getLiveDataOf(key, Any::class.java)
    }

    /**
     * When two threads race, putIfAbsent returns the channel stored first and the local one is
     * discarded, so every caller shares one instance; the cast to T is unchecked.
     */
    fun<T> getLiveDataOf(key: String, clazz: Class<T>) :MutableLiveData<T>  {
        var data = queueMap.get(key);
        if (data == null) {

            data = BusLiveData(key) { remove2(key) }
            queueMap.putIfAbsent(key, data).let {
                if (it != null) {
                    data = it;
                }
            }

        }

        return data as MutableLiveData<T>;
    }


    /**
     * Performs the same race-tolerant lookup as getLiveDataOf, but over the queue map.
     */
    fun<T>  getQueueLiveData(key: String, clazz: Class<T>)  : MutableLiveData<T> {
        var data =  queueMap2.get(key);
        if (data == null) {

            data = QueueBusLiveData { queueMap2.remove(key) }
            queueMap2.putIfAbsent(key, data).let {
                if (it != null) {
                    data = it;
                }
            }

        }

        return data as MutableLiveData<T>;
    }














    /**
     * Non-sticky channel: an observer added after a value was set does not receive that value,
     * only later ones.
     */
    class  BusLiveData(val key:String,val onClear:()->Unit):  MutableLiveData<Any>()  {

        private val version = AtomicInteger(0)
        /**
         * 并发hashmap,记录第n次setValue/postValue数据，最近记录的version
         */
        private val observerVersions = ConcurrentHashMap<Observer<in Any>, Int>()
        /**
         * 并发hashmap，wrapper observer 对应业务observer
         */
        private val wrapperMap = ConcurrentHashMap<Observer<in Any>, Observer<in Any>>()


        override fun observe(owner: LifecycleOwner, observer:  Observer<in Any>) {
            // Example: registering while version is 3 stores 3, so the current value that LiveData
            // replays on activation fails 3 < 3 and is skipped; the next setValue raises version
            // to 4 and is delivered.
            observerVersions[observer] = version.get()
            val wrapper =  object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    // 对比 version，防止新数据被重复分发
                    val currentVersion = observerVersions[observer] ?: return
                    if (currentVersion < version.get()) {
                        observerVersions[observer] = version.get()
                        observer.onChanged(t)
                    }
                }
            }
            wrapperMap[wrapper] = observer
            super.observe(owner, wrapper)

        }

        override fun observeForever(observer: Observer<in Any>) {
            observerVersions[observer] = version.get()
            val wrapper =  object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    // 对比 version，防止新数据被重复分发
                    val currentVersion = observerVersions[observer] ?: return
                    if (currentVersion < version.get()) {
                        observerVersions[observer] = version.get()
                        observer.onChanged(t)
                    }
                }
            }
            wrapperMap[wrapper] = observer
            super.observeForever(wrapper)

        }






        /**
         * The channel is cleared and detached from the bus only when no observers remain at all,
         * inactive ones included.
         */
        override fun onInactive() {
            super.onInactive()
            if (!hasObservers()) {
                observerVersions.clear()
                wrapperMap.clear()
                onClear()
            }
        }




        /**
         * The version rises at call time on the calling thread, before the main thread delivers
         * the value.
         */
        override fun postValue(value: Any?) {
            version.incrementAndGet()

            super.postValue(value)
        }


        override fun removeObserver(observer: Observer<in Any>) {


            val wrapper = wrapperMap.remove(observer)
            if (wrapper != null) {
                observerVersions.remove(wrapper)
            } else {
                // 也尝试直接移除 原始observer引用
                observerVersions.remove(observer)
            }
            super.removeObserver(observer)

        }

        override fun setValue(value: Any?) {
            version.incrementAndGet()
            super.setValue(value)

        }


    }




    /**
     * Queued channel: each non-null value waits in a FIFO queue and is delivered on its own, so
     * quick successive sets are not merged. Values set while no observer is active wait until one
     * becomes active.
     */
    class QueueBusLiveData(val onClear:()->Unit):  MutableLiveData<Any>() {

        private val queue = ConcurrentLinkedQueue<Any>()
        private val handler = Handler(Looper.getMainLooper())
        private val version = AtomicInteger(0)
        /**
         * Stays true from a value's delivery until the posted follow-up runs, which allows one
         * delivery per main-thread message.
         */
        @Volatile private var dispatching = false
        /**
         * 并发hashmap,记录第n次setValue/postValue数据，最近记录的version
         */
        private val observerVersions = ConcurrentHashMap<Observer<in Any>, Int>()
        /**
         * 并发hashmap，wrapper observer 对应业务observer
         */
        private val wrapperMap = ConcurrentHashMap<Observer<in Any>, Observer<in Any>>()


        /**
         * Example: on the main thread with an active observer, setValue(A) then setValue(B)
         * delivers A at once and sets dispatching; B stays queued until the posted task clears the
         * flag and delivers it. Calling super.setValue skips this class's override, so the value
         * is not queued again.
         */
        private fun dispatchNext() {
            if (dispatching) return
            if (!hasActiveObservers()) return
            val value = queue.poll() ?: return
            dispatching = true
            version.incrementAndGet()
            super.setValue(value)
            handler.post {
                dispatching = false
                dispatchNext()
            }
        }






        override fun observe(owner: LifecycleOwner, observer:  Observer<in Any>) {
            observerVersions[observer] = version.get()
            val wrapper =  object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    // 对比 version，防止新数据被重复分发
                    val currentVersion = observerVersions[observer] ?: return
                    if (currentVersion < version.get()) {
                        observerVersions[observer] = version.get()
                        observer.onChanged(t)
                    }
                }
            }
            wrapperMap[wrapper] = observer
            super.observe(owner, wrapper)

        }

        override fun observeForever(observer: Observer<in Any>) {
            observerVersions[observer] = version.get()
            val wrapper =  object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    // 对比 version，防止新数据被重复分发
                    val currentVersion = observerVersions[observer] ?: return
                    if (currentVersion < version.get()) {
                        observerVersions[observer] = version.get()
                        observer.onChanged(t)
                    }
                }
            }
            wrapperMap[wrapper] = observer
            super.observeForever(wrapper)

        }

        /**
         * Drains values that were buffered while no observer was active.
         */
        override fun onActive() {
            super.onActive()
            // 派发队列中缓存的事件
            handler.post {dispatchNext() }
        }


        override fun onInactive() {
            super.onInactive()
            // A channel that still has queued values stays in the bus map, so those values wait
            // for the next observer.
            if (!hasObservers() && queue.isEmpty() && !dispatching) {
                observerVersions.clear()
                wrapperMap.clear()
                dispatching = false
                onClear()

            }
        }






        /**
         * Queues from any thread and drains on the main looper; a null value is dropped but still
         * schedules a drain.
         */
        override fun postValue(value: Any?) {
            if (value != null) queue.offer(value)
            handler.post { dispatchNext() }
        }


        override fun removeObserver(observer: Observer<in Any>) {


            val wrapper = wrapperMap.remove(observer)?:observer
            observerVersions.remove(wrapper)
            super.removeObserver(observer)

        }

        /**
         * Unlike plain LiveData, the value may be delivered later if another value is being
         * dispatched or no observer is active.
         */
        override fun setValue(value: Any?) {
            if (value != null) queue.offer(value)
            dispatchNext()
        }







    }




}
