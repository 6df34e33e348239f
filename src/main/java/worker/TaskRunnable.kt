/*
 * Runs one of several small jobs on a target object, chosen by the integer kind given at
 * construction. The target is cast to the type its kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds that make a remote or connection call log the failure or clear state
 * instead of throwing. The ReferenceQueue constructor selects kind 8, which falls to the else
 * branch and frees native objects as they are enqueued until its thread is interrupted.
 */
package worker

import android.os.RemoteException
import app.core.AdRequestHolder
import app.core.ErrorNotifier
import app.core.Logger2
import app.core.PendingTask
import app.core.RemoteAd
import app.core.SignalCollector
import connection.ConnectionException
import connector.Connector
import io.realm.kotlin.internal.interop.gc.NativeObjectReference
import toggle.Toggler
import updater.Updater

import java.io.IOException
import java.lang.ref.ReferenceQueue

internal class TaskRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    constructor(referenceQueue: ReferenceQueue<*>) : this(referenceQueue, kind = 8)

    override fun run() {
        when (kind) {
            // Reports failure code 1 only when the owner has a listener set. A RemoteException is
            // logged, not rethrown.
            0 -> (target as AdHolder).owner.adListener?.let {
                try {
                    it.onAdFailedToLoad(1)
                } catch (e: RemoteException) {
                    Logger2.logError("Could not notify onAdFailedToLoad event.", e)
                }
            }

            1 -> (target as Updater).update()
            2 -> (target as Toggler).toggle(false)
            3 -> {
                val holder = target as AdRequestHolder
                try {
                    // A connector is made only when none exists and connecting is enabled, and it
                    // is stored only after connect returns. On a connection or I/O failure the
                    // field is reset to null, so a later run passes this check again.
                    if (holder.connector == null && holder.connectEnabled) {
                        val connector = Connector(holder.context, 30000L, false)
                        connector.connect(true)
                        holder.connector = connector
                    }
                } catch (e: ConnectionException) {
                    holder.connector = null
                } catch (e: IOException) {
                    holder.connector = null
                }
            }
            4 -> (target as ErrorNotifier).notifyError(3)
            5 -> try {
                (target as RemoteAd).invokeRemote()
            } catch (e: RemoteException) {
                Logger2.logRemoteError("#007 Could not call remote method.", e)
            }

            6 -> (target as PendingTask).execute()
            7 -> {
                val collector = target as SignalCollector
                // Reporting holds the collector's monitor, which serializes it with any other code
                // that synchronizes on the same collector.
                synchronized(collector) {
                    collector.reportFailure("Signal collection timeout.", 3)
                }
            }
            else -> try {
                // Blocks until the next reference is enqueued and frees its native resources
                while (true) {
                    ((target as ReferenceQueue<*>).remove() as NativeObjectReference).cleanup()
                }
            } catch (e: InterruptedException) {
                // Restores the interrupt flag for the caller. After this, no further enqueued
                // references are cleaned up.
                Thread.currentThread().interrupt()
                println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
            }
        }
    }
}
