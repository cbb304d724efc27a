/*
 * Builds Handlers for a given Looper, optionally async, and creates one shared main-thread
 * instance when the object first loads. On API 28 and up it gets the async handler through
 * createAsync; below that it uses a hidden constructor.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    /**
     * Any Throwable from the reflective creation leaves this null, so callers must null-check
     * before using it.
     */
    val mainHandler = try {
        MainHandler(
            createHandler(
                looper = Looper.getMainLooper(),
                async = true
            )
        )
    } catch (e: Throwable) {
        null
    }

    // An async handler's messages are not held back by synchronization barriers;
    // older platforms only expose this through a hidden constructor.
    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        return if (!async) {
            return Handler(looper)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so it is invoked with a null receiver.
            val methodCreateAsync = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)

            methodCreateAsync.invoke(null, looper) as Handler
        } else {
            val constructorAsync = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
            } catch (ignored: NoSuchMethodException) {
                // If the hidden constructor is missing, this returns a plain synchronous handler,
                // so async is only best-effort here.
                return Handler(looper)
            }
            return constructorAsync.newInstance(looper, null, true)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
