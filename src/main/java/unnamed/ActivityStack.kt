/*
 * Keeps a process-wide list of activities in push order, so the last one pushed is the top.
 * Activities are pushed and removed as they come and go, and the finish methods close activities
 * by their class name.
 */
package unnamed

import android.app.Activity

object ActivityStack {

    val instance: ActivityStack get() = this
    private var activityList: MutableList<Activity> =
        mutableListOf()

    /**
     * 入栈
     */
    fun push(activity: Activity) {
        activityList.add(activity)
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    fun top(): Activity =
        activityList[activityList.size - 1]

    /**
     * 出栈
     */
    fun remove(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * 指定name参数，关闭其他的所有Activity，只留下指定name的
     */
    fun finishOthers(activityName: String) {
        // An explicit iterator lets entries be removed during the walk without a
        // ConcurrentModificationException.
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass.name != activityName) {
                // 已经执行了finish()的Activity就不需要重复执行了
                if (activity.isFinishing) {
                    iterator.remove()
                } else {
                    // The activity stays listed after finish() until a later pass or remove()
                    // takes it out.
                    activity.finish()
                }
            }
        }
    }

    fun finishByName(activityName: String) {
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val a = iterator.next()
            if (a.javaClass.name == activityName) {
                if (a.isFinishing) {
                    iterator.remove()
                } else {
                    a.finish()
                }
            }
        }
    }
}
