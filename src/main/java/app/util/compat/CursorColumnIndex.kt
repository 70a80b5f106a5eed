/*
 * Gathers stateless helpers in the companion of an abstract class. They cover file, stream,
 * handler, trace and permission compatibility code, Room transaction and cursor utilities, paged
 * network fetching, unsigned-number parsing, duration formatting, Parcel field writing and array
 * edits, plus Jetpack Compose screens for the operator home, its KPI cards, banners and
 * mandatory-update progress. The composables nest: OperatorHomePanel puts KpiPanel above a chat
 * panel, KpiPanel lays out four cards, and each card ends in renderLabelValue, while
 * UpdateStatusContent draws update states with ProgressBar. The Parcel field writers other than
 * writeInt2 bracket their payload between beginParcelWrite and finishParcelWrite, which must run
 * in that order on the same Parcel. The only mutable companion state is the cached trace tag and
 * reflected method that isTraceTagEnabled fills on demand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.util.compat

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.resources
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.codes.CodeStyle
import app.equipment.CycleType
import app.equipment.DevicePairing
import app.equipment.ParsedPayload
import app.equipment.ShiftProduction
import app.equipment.ShiftCycles as TruckCountKpi
import app.equipment.TruckStateCatalog
import app.equipment.VolumeUnit
import app.geo.Point
import app.helpers.AppHelpers
import app.messaging.MessagingUiState
import app.network.AlertMessage
import app.network.ApiException
import app.network.OperatorRequest
import app.network.PairingCheck
import app.network.Unpaired
import app.operator2.CurrentCodeState
import app.operator2.CycleHeaderInfo
import app.operator2.HandoverStage
import app.operator2.LocaleConstants
import app.operator2.OperatorHomeComponents
import app.operator2.UnpairBoxLambda
import app.operator2.UnitLabels
import app.outbox.ShiftCodeRecords
import app.pairing.PairingMismatch
import app.ui.codeGroupLabel
import app.renmeza.RenmeZaMarks as KpiState
import app.renmeza.LazyDefaults
import app.ui.common.drawLoadingIndicator
import app.ui.theme.Dimens
import app.ui.theme.LocalAccentColors
import app.ui.theme.LocalSurfaceColors
import app.ui.theme.TextStyles
import app.ui.util.AppUtils
import app.ui2.FleetUiSupport
import app.update.MandatoryUpdateContent
import app.update.state.DownloadProgressAnonymous
import app.update.state.DownloadProgressNamed
import app.update.state.DownloadState
import app.update.state.UpdateStatus
import app.update.state.UpdateStatusChecking
import app.update.state.UpdateStatusDone
import app.update.state.UpdateStatusDownloading
import app.update.state.UpdateStatusFailed
import app.update.state.UpdateStatusIdle
import app.util.ChecklistCodes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okio.InputStreamSource
import okio.OutputStreamSink
import okio.Sink
import okio.SocketAsyncTimeout
import okio.Source
import retrofit2.Response

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.Socket
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** An icon of the app's icon set (`LazyDefaults`' lazy `IconPathProvider` vectors) as Compose's ImageVector. */
private fun lazyIcon(icon: Lazy<*>): androidx.compose.ui.graphics.vector.ImageVector = (icon.value as l0.f).real

/**
 * Declares no abstract members; subclasses may override the two nullable text properties, and
 * every helper lives in the companion and needs no instance.
 */
abstract class CursorColumnIndex
{
    // Defaults to null, so a subclass that does not override it supplies no summary.
    open val defaultSummary: String? get() = null

    // Like defaultSummary, null unless a subclass overrides it.
    open val defaultLabel: String? get() = null

    // Holds all helpers; MetricCard alone is @JvmStatic, so Java callers reach the rest through
    // the Companion instance.
    companion object
    {
        fun closeQuietly(closeable: Closeable?)
        {
            // Null is ignored, and an IOException from close is swallowed so cleanup in finally
            // blocks cannot replace the outcome of the work before it; other exception types still
            // propagate.
            if (closeable != null)
            {
                try
                {
                    closeable.close()
                }
                catch (ignored: IOException)
                {
                }
            }
        }

        // Ray casting: counts how often a ray from the point crosses the polygon's edges.
        fun isPointInPolygon(polygon: List<Point>, y: Double, x: Double): Boolean
        {
            var inside = false

            // With fewer than three vertices there is no enclosed area, so an empty list, a single
            // point or a segment always reports outside.
            if (polygon.size < 3)
            {
                return false
            }

            // j trails i by one vertex, so the first pass checks the closing edge from the last
            // vertex back to the first, and each edge is visited exactly once.
            var j = polygon.lastIndex

            for (i in polygon.indices)
            {
                val x1 = polygon[i].x

                val y1 = polygon[i].y

                val x2 = polygon[j].x

                val y2 = polygon[j].y

                // True only when the edge's endpoints lie on opposite sides of the horizontal line
                // through the point. The strict comparison counts a vertex lying exactly on that
                // line with only one of its two edges, and a horizontal edge never qualifies, so
                // the division below never has y2 equal to y1.
                val intersects = (y1 > y) != (y2 > y)

                if (intersects)
                {
                    // The x where the edge meets the horizontal line; for an edge from (0, 0) to
                    // (4, 4) and y = 1 this is (1 - 0) * (4 - 0) / (4 - 0) + 0 = 1.
                    val xParameterized = (y - y1) * (x2 - x1) / (y2 - y1) + x1

                    // Only crossings to the right of the point toggle the flag, so an odd count
                    // leaves inside true. A square with corners (0, 0) and (2, 2) tested at x = 1,
                    // y = 1 is crossed once, by its right edge, and reports inside.
                    if (x < xParameterized)
                    {
                        inside = !inside
                    }
                }
                // Moves the trailing vertex forward so the next edge starts where this one ended.
                j = i
            }

            return inside
        }

        fun copyRawResource(output: File, resources: Resources, resId: Int): Boolean
        {
            var inputStream: InputStream? = null

            try
            {
                // A missing resource id makes openRawResource throw Resources.NotFoundException,
                // which propagates; the finally block still runs with a null stream.
                inputStream = resources.openRawResource(resId)

                // The copy's IOException handling lives in copyStreamToFile, so its true or false
                // result is returned unchanged.
                return copyStreamToFile(output, inputStream)
            }
            finally
            {
                // Closes the resource stream on every path, since copyStreamToFile never closes
                // the stream it is given.
                closeQuietly(inputStream)
            }
        }

        fun copyStreamToFile(output: File, inputStream: InputStream): Boolean
        {
            // Relaxes StrictMode's disk-write check for this thread only, so callers on a thread
            // with a strict policy can still copy; the previous policy is restored in finally.
            val oldPolicy = StrictMode.allowThreadDiskWrites()

            var fos: FileOutputStream? = null

            try
            {
                // append is false, so an existing file is truncated and overwritten rather than
                // extended.
                val output = FileOutputStream(output, false)

                fos = output

                val buffer = ByteArray(1024)

                while (true)
                {
                    // read returns the count actually filled, which can be below 1024, so only
                    // that many bytes are written; -1 marks the end of the stream.
                    val len = inputStream.read(buffer)

                    if (len == -1)
                    {
                        break
                    }
                    output.write(buffer, 0, len)
                }

                return true
            }
            catch (e: IOException)
            {
                // Only IOException is turned into false; any other exception from the stream
                // propagates after the finally block has closed the output and restored the
                // policy.
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)

                return false
            }
            finally
            {
                // The output is closed before the policy is restored, so the final close of the
                // file also runs under the relaxed policy.
                closeQuietly(fos)

                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @SuppressLint("NewApi")
        fun createHandler(looper: Looper): Handler
        {
            // From API 28 the platform creates async handlers directly, and no reflection is
            // needed.
            if (SDK_INT >= 28)
            {
                return Handler.createAsync(looper)
            }

            try
            {
                // Earlier releases keep the async constructor hidden, so it is looked up by its
                // Looper, Callback and boolean parameter types.
                val async = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)

                // A null callback with async set to true yields the same kind of handler that
                // createAsync returns.
                return async.newInstance(looper, null, true)
            }
            catch (e: IllegalAccessException)
            {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            }
            catch (e: InstantiationException)
            {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            }
            catch (e: NoSuchMethodException)
            {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            }
            catch (e: InvocationTargetException)
            {
                // An exception thrown inside the constructor itself is unwrapped so callers see
                // the original RuntimeException or Error; a checked cause is wrapped in a
                // RuntimeException instead.
                val target = e.cause

                if (target is RuntimeException)
                {
                    throw (target)
                }

                if (target is Error)
                {
                    throw (target)
                }
                throw RuntimeException(target)
            }

            // Reached only after a reflection failure has been logged; the result is an ordinary
            // synchronous handler on the same looper.
            return Handler(looper)
        }

        fun <R> createTableFlow(db: RoomDatabase, tableNames: Array<String>, computation: Callable<R>): Flow<R>
        {
            // Passes the database, table names and query to N1.d_2 and wraps the returned block
            // with the flow builder, so that block runs only when the flow is collected, once per
            // collector.
            return flow(N1.d_2(db, tableNames, computation, null))
        }

        suspend fun <R> performCancellableTransaction(db: RoomDatabase, cancellationSignal: CancellationSignal, transaction: Callable<R>): R
        {
            // When the caller already holds an open transaction, the work runs inline on the
            // current thread so it becomes part of that transaction instead of starting another
            // one elsewhere.
            if (db.isOpen && db.openHelper.writableDatabase.inTransaction())
            {
                return transaction.call()
            }

            // Prefers the dispatcher bound to an enclosing Room transaction in the coroutine
            // context, otherwise takes the one FleetUiSupport.queryDispatcher supplies for this
            // database.
            val transactionContext = coroutineContext[TransactionElement]?.transactionDispatcher ?: FleetUiSupport.queryDispatcher(db)

            // Bridges the blocking Callable into a suspend call: the coroutine stays suspended
            // until the launched job resumes it with the result or with the thrown exception.
            return suspendCancellableCoroutine { suspended ->

                val job = GlobalScope.launch(transactionContext)
                {
                    try
                    {
                        suspended.resume(transaction.call())
                    }
                    catch (e: Throwable)
                    {
                        // Catching Throwable delivers any failure, errors included, to the
                        // suspended caller instead of leaving it inside the detached job.
                        suspended.resumeWithException(e)
                    }
                }

                suspended.invokeOnCancellation {

                    // Cancelling the signal first lets a query that honours the CancellationSignal
                    // stop while running; cancelling the job alone does not interrupt a Callable
                    // that is already executing.
                    cancellationSignal.cancel()

                    job.cancel()
                }
            }
        }

        suspend fun <R> performTransaction(db: RoomDatabase, transaction: Callable<R>): R
        {
            if (db.isOpen && db.openHelper.writableDatabase.inTransaction())
            {
                return transaction.call()
            }

            // A dispatcher over the transaction executor is created once per database and cached
            // in backingFieldMap under the "TransactionDispatcher" key, so later calls reuse it;
            // an enclosing Room transaction's dispatcher still takes precedence.
            val transactionContext = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: db.backingFieldMap.getOrPut("TransactionDispatcher") { db.transactionExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

            // withContext suspends the caller until the Callable finishes on that dispatcher and
            // rethrows any exception from it in the caller.
            return withContext(transactionContext) { transaction.call() }
        }

        // Loads every page of a paged endpoint into one list: fetch receives the page size as
        // limit plus the running offset, and extractItems and extractTotalRecords read each
        // response body.
        suspend fun fetchAllPages(pageSize: Int, fetch: suspend (limit: Int, offset: Int) -> Response<*>, extractItems: (Any) -> List<Any?>, extractTotalRecords: (Any) -> Number): List<Any?>
        {
            val items = ArrayList<Any?>()

            var offset = 0

            var pagesFetched = 0

            while (true)
            {
                // Each pass asks for pageSize items starting at the current offset.
                val page = fetch(pageSize, offset)

                val body = page.body()

                // An unsuccessful response or a null body aborts the whole load with ApiException,
                // and items gathered from earlier pages are dropped with it.
                if (!page.isSuccessful || body == null)
                {
                    throw ApiException(page)
                }

                val pageItems = extractItems(body)

                items.addAll(pageItems)

                // Counts pages so a server that never reports enough items cannot keep the loop
                // running without end.
                pagesFetched++

                val total = extractTotalRecords(body).toInt()

                // Stops on an empty page, on reaching the reported total, or after 1000 pages.
                // With pageSize 50 and a total of 120, pages of 50, 50 and 20 give 120 items after
                // the third call and the list is returned; the total is re-read from every body.
                if (pageItems.isEmpty() || items.size >= total || pagesFetched >= 1000)
                {
                    return items
                }
                // The offset advances by the items actually received, not by pageSize, so a server
                // that returns short pages is not skipped past.
                offset += pageItems.size
            }
        }

        // Renders a nanosecond span as a right-aligned text of at least six characters in seconds,
        // milliseconds or microseconds, rounding halves away from zero.
        fun formatDuration(ns: Long): String
        {
            val v: String

            // Negative values mirror the positive branches by subtracting half a unit before the
            // truncating division; -1_500_000 ns falls in the millisecond branch and gives
            // (-1_500_000 - 500_000) / 1_000_000 = -2 ms.
            if (ns <= -999_500_000L)
            {
                v = "${(ns - 500_000_000) / 1_000_000_000} s "
            }
            else if (ns <= -999_500L)
            {
                v = "${(ns - 500_000) / 1_000_000} ms"
            }
            else if (ns <= 0)
            {
                // Zero lands here and gives (0 - 500) / 1_000 = 0, because Kotlin's integer
                // division truncates toward zero.
                v = "${(ns - 500) / 1_000} µs"
            }
            else if (ns < 999_500)
            {
                // The 999_500 bound is where rounding would reach 1000 µs, so 999_600 ns moves on
                // and prints 1 ms; 1_499 ns gives (1_499 + 500) / 1_000 = 1 µs.
                v = "${(ns + 500) / 1_000} µs"
            }
            else if (ns < 999_500_000)
            {
                v = "${(ns + 500_000) / 1_000_000} ms"
            }
            else
            {
                // The seconds texts carry a trailing space so they take as many characters as the
                // two-letter units; 1_234_567_890 ns gives (1_234_567_890 + 500_000_000) /
                // 1_000_000_000 = 1 s.
                v = "${(ns + 500_000_000) / 1_000_000_000} s "
            }

            // %6s pads on the left to six characters, so "1 ms" becomes "  1 ms"; longer texts are
            // not cut.
            return String.format("%6s", v)
        }

        // Finds a result column by name, first as given and then wrapped in backticks, and
        // otherwise throws with the cursor's column list in the message.
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int
        {
            var columnIndex = cursor.getColumnIndex(name)

            if (columnIndex >= 0)
            {
                return columnIndex
            }

            // Covers cursors whose column names kept the backtick quoting written in the SQL.
            columnIndex = cursor.getColumnIndex("`" + name + "`")

            if (columnIndex >= 0)
            {
                return columnIndex
            }

            // The column list serves only the message; if reading the names fails, the text
            // "unknown" is used and the IllegalArgumentException is still thrown.
            val columnNamesString = try
            {
                val columnNames = cursor.getColumnNames()

                val rv = StringBuilder()

                rv.append("")

                // The position from withIndex decides the separator, giving "a, b, c" with no
                // leading or trailing comma.
                for ((visibleSeps, cn) in columnNames.withIndex())
                {
                    if (visibleSeps > 0)
                    {
                        rv.append(", ")
                    }
                    rv.append(cn)
                }
                rv.append("")

                rv.toString()
            }
            catch (e: Exception)
            {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)

                "unknown"
            }

            throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNamesString")
        }

        fun getKeyId(keyEvent: KeyEvent): Long
        {
            // Wraps the Android key code in a Compose Key and returns that Key's Long code, so
            // callers can compare it with Compose Key values.
            return Key(keyEvent.keyCode).keyCode
        }

        // Creates a new empty file in the app cache and returns it, or null when there is no cache
        // directory or no free name.
        fun createTempFontFile(context: Context): File?
        {
            val cacheDir = context.cacheDir ?: return null

            // The process and thread ids in the name keep concurrent callers in different
            // processes or threads apart; the leading dot hides the file from plain listings.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

            // Tries at most 100 names, from suffix 0 to suffix 99.
            for (i in 0..99)
            {
                val file = File(cacheDir, prefix + i)
                try
                {
                    // createNewFile returns false when the name already exists, so the first name
                    // this call actually creates is returned; an IOException just moves on to the
                    // next suffix.
                    if (file.createNewFile())
                    {
                        return file
                    }
                }
                catch (ignored: IOException)
                {
                }
            }

            // When all 100 names are taken or fail, callers receive null and must handle it.
            return null
        }

        fun getKeyActionType(keyEvent: KeyEvent): Int
        {
            // Down maps to 2 and up to 1; any other action becomes 0.
            return when (keyEvent.action)
            {
                KeyEvent.ACTION_DOWN -> 2

                KeyEvent.ACTION_UP -> 1

                else -> 0
            }
        }

        fun getOrCreateDatabaseHolder(refHolder: FrameworkSQLiteOpenHelper.DBRefHolder, sqLiteDatabase: SQLiteDatabase): FrameworkSQLiteDatabase
        {
            var holder = refHolder.db

            // The cached wrapper is reused only while it wraps this exact SQLiteDatabase;
            // otherwise a new wrapper replaces the stored one so later calls find it.
            if (holder == null || !holder.isDelegate(sqLiteDatabase))
            {
                holder = FrameworkSQLiteDatabase(sqLiteDatabase)

                refHolder.db = holder
            }

            return holder
        }

        // Five bits of the index, starting at the given shift.
        fun indexSegment(index: Int, shift: Int): Int
        {
            // Shifts right and keeps the low five bits, giving 0 to 31; index 100 with shift 5
            // gives 100 shr 5 = 3, and 3 and 0x1f = 3.
            return (index shr shift) and 0x1f
        }

        fun isGetsockNameFailure(e: AssertionError): Boolean
        {
            // Needs both a cause and a message containing "getsockname failed"; an AssertionError
            // with a null message returns false.
            return e.cause != null && (e.message?.contains("getsockname failed") ?: false)
        }

        // Filled on the first reflective call from Trace.TRACE_TAG_APP and passed to isTagEnabled
        // from then on.
        var traceTag: Long = 0

        // Stays null while Trace.isEnabled works; once set, every later call skips the first try
        // and goes straight to the reflective path.
        var isTagEnabledMethod: Method? = null

        @SuppressLint("NewApi")
        fun isTraceTagEnabled(): Boolean
        {
            // Where Trace.isEnabled is missing, NoSuchMethodError or NoClassDefFoundError falls
            // through to the reflective lookup instead of failing.
            try
            {
                if (isTagEnabledMethod == null)
                {
                    return Trace.isEnabled()
                }
            }
            catch (ignored: NoSuchMethodError)
            {
            }
            catch (ignored: NoClassDefFoundError)
            {
            }

            try
            {
                if (isTagEnabledMethod == null)
                {
                    // The tag field and the method are looked up together and cached in the
                    // companion, so reflection cost is paid once; if getMethod fails,
                    // isTagEnabledMethod stays null and the lookup is tried again on the next
                    // call.
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }

                // isTagEnabled is static, hence the null receiver.
                return isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            }
            catch (e: Exception)
            {
                when (e)
                {
                    is InvocationTargetException ->
                    {
                        // An exception thrown by isTagEnabled itself is rethrown unwrapped when it
                        // is a RuntimeException, otherwise wrapped in one.
                        val cause = e.cause

                        if (cause is RuntimeException)
                        {
                            throw cause
                        }

                        throw RuntimeException(cause)
                    }

                    else ->
                    {
                        // Other reflection failures are only logged at verbose level, and tracing
                        // is then reported as disabled.
                        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                    }
                }
            }

            return false
        }

        // Maps the whole content behind a URI into memory read-only, or returns null when it
        // cannot be opened.
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer?
        {
            try
            {
                // Opened in read mode without a cancellation signal; use closes the descriptor on
                // every path.
                context.getContentResolver().openFileDescriptor(uri, "r", null).use { pfd ->

                    if (pfd == null)
                    {
                        // A provider may return a null descriptor, which is reported as null
                        // rather than as an error.
                        return null
                    }

                    FileInputStream(pfd.getFileDescriptor()).use { fis ->

                        val channel = fis.getChannel()

                        val size = channel.size()

                        // Maps from byte 0 for the channel's full size; a mapped buffer stays
                        // valid after use closes its stream and channel.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            }
            catch (e: IOException)
            {
                // Only IOException, which includes the resolver's FileNotFoundException, becomes
                // null; a SecurityException propagates.
                return null
            }
        }

        @Composable
        fun getPluralString(id: Int, quantity: Int, vararg args: Any): String
        {
            // Reads resources from the current composition; quantity selects the plural form and
            // args fill its placeholders.
            return resources().getQuantityString(id, quantity, *args)
        }

        fun validateOwnership(check: PairingCheck, local: DevicePairing): PairingMismatch?
        {
            // The when has no else, so a new PairingCheck subtype needs its own branch here.
            // AlertMessage is a mismatch when its equipment id differs from the local pairing's,
            // OperatorRequest only when the device is already claimed, and Unpaired never is.
            return when (check)
            {
                is AlertMessage -> if (check.deviceEquipmentMismatch != local.equipmentId) PairingMismatch.OwnedMismatch else null

                OperatorRequest -> if (local.claimed) PairingMismatch.NotPairedClaimed else null

                Unpaired -> null
            }
        }

        fun isPermissionGranted(activity: ComponentActivity, permission: String): Boolean
        {
            // Below API 33 the notification permission is not a runtime permission, so this
            // reports it as not granted; checkPermissionCompat answers the same case from the
            // notification setting instead.
            if (SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission))
            {
                return false
            }
            else if (SDK_INT >= 32)
            {
                // The remaining checks are split by API level: 32 and above here, exactly 31 next,
                // and older levels last.
                return Y0.c_2.a(activity, permission)
            }
            else if (SDK_INT == 31)
            {
                return Y0.b_2.b(activity, permission)
            }
            else
            {
                return Y0.a_2.c(activity, permission)
            }
        }

        @Throws(IOException::class)
        fun Socket.createSocketWriter(): Sink
        {
            // The same timeout object is handed to the stream sink and then wraps it, so every
            // write runs inside that timeout's enter and exit.
            val timeout = SocketAsyncTimeout(this)

            val out = OutputStreamSink(getOutputStream(), timeout)

            return timeout.sink(out)
        }

        @Throws(IOException::class)
        fun Socket.createSocketReader(): Source
        {
            // Mirrors createSocketWriter for reads: every read runs inside the timeout's enter and
            // exit.
            val timeout = SocketAsyncTimeout(this)

            val read = InputStreamSource(getInputStream(), timeout)

            return timeout.source(read)
        }

        @Composable
        fun LoadingIndicator(
            activeColor: Color,
            modifier: Modifier,
            size: Float = 0.14f)
        {
            // size goes through unchanged as drawLoadingIndicator's first argument, 0.14 by
            // default; the Canvas takes its area from modifier, so a modifier with no size draws
            // in zero space.
            Canvas(modifier) {
                drawLoadingIndicator(size, activeColor)
            }
        }

        @Composable
        fun getStringResource(id: Int): String = resources().getString(id)

        @Composable
        fun getFormattedString(id: Int, vararg args: Any): String = resources().getString(id, *args)

        // Lays out the operator home: header, an optional cycle stepper, the current-code card
        // with the route bank, a chat panel or the codes grid below it, and a bottom block with
        // the primary button and three action buttons. All state comes in as parameters and only
        // callbacks go out.
        @Composable
        fun OperatorHomeContent(
            cycleHeaderInfo: CycleHeaderInfo,
            currentCode: CurrentCodeState,
            assignedTruck: ParsedPayload?,
            displayStopReason: Int,
            showShareTankAdd: Boolean,
            canEnterRenmeZa: Boolean,
            isCodeUpdated: Boolean,
            canOpenOperation: Boolean,
            showShareTankRemove: Boolean,
            primaryOps: List<*>,
            selectedPrimaryOp: String?,
            handoverStage: HandoverStage?,
            parkingCount: Int,
            maintenanceCount: Int,
            onPrimary: () -> Unit,
            onSelectPrimaryOp: (String?) -> Unit,
            onFila: () -> Unit,
            onManobra: () -> Unit,
            onOpenOperation: () -> Unit,
            onOpenParada: () -> Unit,
            onOpenMaintenance: () -> Unit,
            onOpenRoutePicker: () -> Unit,
            sharedTankBusy: Boolean,
            sharedTankCodes: List<*>?,
            coordinatorName: String?,
            hasGpsFix: Boolean,
            kpiState: KpiState?,
            countsVisible: Boolean,
            onRenmeZaSurfaceAbsent: (Boolean) -> Unit,
            onDeclareRoute: (Any?) -> Unit,
            chatPanel: (@Composable (Modifier) -> Unit)?,
            modifier: Modifier)
        {
            // Each caption argument is cast to ParsedPayload and turned into its group label, so
            // any other element type fails the cast during composition.
            val descriptionArgs = currentCode.captionArgs.map { codeGroupLabel(it as ParsedPayload) }

            // Without arguments the caption resource is read as plain text instead of being passed
            // through formatting.
            val description = if (descriptionArgs.isEmpty())
            {
                getStringResource(currentCode.captionRes)
            }
            else
            {
                getFormattedString(currentCode.captionRes, *descriptionArgs.toTypedArray())
            }

            // Header, stepper, the weighted middle column and the button block stack top to
            // bottom, and the final 16 dp spacer keeps the buttons off the bottom edge.
            Column(modifier.padding(horizontal = 18.dp, vertical = 4.dp)) {
                AppHelpers.OperatorHomeHeader(cycleHeaderInfo, sharedTankBusy, countsVisible, onOpenRoutePicker)

                Spacer(Modifier.height(4.dp))

                val truckState = cycleHeaderInfo.flow

                // Only the truck cycle shows the stepper: one short label per catalog state in
                // catalog order, with stepperCurrentIndex marking the current one.
                if (truckState == CycleType.TruckCycle)
                {
                    // getValue throws when a catalog state has no config entry, so every state in
                    // TruckStateCatalog.states needs one.
                    val states = TruckStateCatalog.states.map { getStringResource((TruckStateCatalog.getStateConfigs().getValue(it) as app.equipment.CycleStageSpec).shortLabelRes) }

                    AppUtils.renderSelectableList(ArrayList(states), cycleHeaderInfo.stepperCurrentIndex, null, M.p_2.wrap(currentComposer), 0)

                    Spacer(Modifier.height(4.dp))
                }

                // weight(1f) gives this column all height left over by the header and the buttons,
                // and clipToBounds keeps its contents from drawing over them when they do not fit.
                Column(Modifier.weight(1f).fillMaxWidth().clipToBounds())
                {
                    val codeColor = ChecklistCodes.statusColor(currentCode.color)

                    // Upper-cased with Locale.ROOT so the code text does not vary with the device
                    // language.
                    val codeText = codeGroupLabel(currentCode.label).uppercase(Locale.ROOT)

                    val assignedTruckText = assignedTruck?.let { codeGroupLabel(it) }

                    FleetUiSupport.CycleCard(
                        codeColor,
                        codeText,
                        assignedTruckText,
                        displayStopReason,
                        currentCode.isHandover,
                        currentCode.estSeconds,
                        showShareTankAdd,
                        description,
                        canEnterRenmeZa,
                        isCodeUpdated,
                        canOpenOperation,
                        showShareTankRemove,
                        onFila,
                        onManobra,
                        null)

                    // The route bank appears only in the loading cycle, when the header asks for
                    // it and no shared-tank operation is busy.
                    val showRenmeZa = truckState == CycleType.LoadingCycle && cycleHeaderInfo.showRenmeZa && !sharedTankBusy

                    if (showRenmeZa)
                    {
                        BoxWithConstraints(Modifier.weight(1f).fillMaxWidth()) {
                            // UnpairBoxLambda builds the bank's composable, which is then invoked
                            // on this BoxWithConstraints scope; the final lambda turns the chosen
                            // operation into its code value, or null when nothing is chosen.
                            UnpairBoxLambda(
                                sharedTankCodes,
                                coordinatorName,
                                hasGpsFix,
                                kpiState,
                                showShareTankRemove,
                                onDeclareRoute,
                                onOpenRoutePicker,
                                onRenmeZaSurfaceAbsent,
                                primaryOps,
                                selectedPrimaryOp,
                                { op: Any? -> onSelectPrimaryOp((op as app.equipment.PrimaryOperationCode?)?.codeValue) }).invoke(this, currentComposer, 0)
                        }
                    }
                    else
                    {
                        // Reports absence after every composition that skips the route bank. When
                        // the bank is shown, the callback is handed to RenmeZaSection instead.
                        SideEffect { onRenmeZaSurfaceAbsent(true) }
                    }

                    // A supplied chat panel takes precedence over the codes grid and fills the
                    // remaining height through weight(1f).
                    if (chatPanel != null)
                    {
                        chatPanel(Modifier.fillMaxWidth().padding(top = 10.dp).weight(1f))
                    }
                    else if (TruckStateCatalog.isNotTruckCycle(truckState) && !showRenmeZa)
                    {
                        // The codes grid is shown only outside the truck cycle, while the route
                        // bank is hidden and no chat panel is given; its flag argument is the
                        // negation of showShareTankRemove, like the action buttons below.
                        OperatorHomeComponents.CodesGrid(
                            primaryOps,
                            selectedPrimaryOp,
                            !showShareTankRemove,
                            u5.c_2 { onSelectPrimaryOp((it as app.equipment.PrimaryOperationCode?)?.codeValue) },
                            Y.o_2.of(Modifier.fillMaxWidth().padding(top = 10.dp).weight(1f)), M.p_2.wrap(currentComposer), 0)
                    }
                }

                Column(
                    Modifier.padding(top = 10.dp),

                    verticalArrangement = Arrangement.spacedBy(10.dp))
                {
                    // The primary button appears only in the truck cycle and the codes grid only
                    // outside it, so at most one of them is shown.
                    if (!TruckStateCatalog.isNotTruckCycle(truckState))
                    {
                        OperatorHomeComponents.PrimaryOperatorButton(
                            handoverStage,
                            showShareTankRemove,
                            parkingCount,
                            maintenanceCount,
                            u5.a_2 { onPrimary() }, OperatorHomeComponents.ButtonWidth, M.p_2.wrap(currentComposer), 0)
                    }

                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp))
                    {
                        // All three action buttons are disabled together while showShareTankRemove
                        // is set.
                        val enabled = !showShareTankRemove

                        // Each of the three buttons gets an equal third of the row through
                        // weight(1f).
                        ShiftCodeRecords.ActionButton(
                            getStringResource(2131820861),
                            lazyIcon(LazyDefaults.primaryOperationIcon),
                            LocalAccentColors.current.primary,
                            false,
                            enabled,
                            onOpenOperation,
                            "operator_home_action_operation",
                            Modifier.weight(1f))

                        ShiftCodeRecords.ActionButton(
                            getStringResource(2131820862),
                            lazyIcon(LazyDefaults.secondaryOperationIcon),
                            LocalAccentColors.current.warning,
                            false,
                            enabled,
                            onOpenParada,
                            "operator_home_action_parada",
                            Modifier.weight(1f))

                        ShiftCodeRecords.ActionButton(
                            getStringResource(2131820860),
                            lazyIcon(LazyDefaults.tertiaryOperationIcon),
                            LocalAccentColors.current.alert,
                            true,
                            enabled,
                            onOpenMaintenance,
                            "operator_home_action_maintenance",
                            Modifier.weight(1f))
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
        }

        // AppUtils' label-value card (Java, shrunk composer and modifier) for the KPI cards' named
        // arguments: an omitted colour is the card's own default (its default bits 16 and 128).
        @Composable
        private fun renderLabelValue(label: String, value: String, modifier: Modifier, unit: String? = null,
            valueColor: Color? = null, barValue: String? = null, percentage: Int? = null, color: Color? = null) =
            AppUtils.renderLabelValue(label, value, Y.o_2.of(modifier), unit, valueColor?.value?.toLong() ?: 0L, barValue, percentage,
                color?.value?.toLong() ?: 0L, M.p_2.wrap(currentComposer), 0, (if (valueColor == null) 16 else 0) or (if (color == null) 128 else 0))

        // Shows the truck count against its goal, adding a progress bar and a status colour when a
        // percentage can be computed; a null input shows the placeholder card.
        @JvmStatic
        @Composable
        fun MetricCard(
            values: TruckCountKpi?,
            modifier: Modifier)
        {
            val label = getStringResource(2131820911)

            // Null input passes only the label and the placeholder value, so unit, bar text,
            // percentage and both colours take the card's own defaults.
            if (values == null)
            {
                renderLabelValue(
                    label = label,
                    value = getStringResource(2131820918),
                    modifier = modifier)

                return
            }

            val unit = values.count

            val capacity = values.goal

            // percentOf returns a nullable value, and every later step treats null as no progress.
            val progress = ChecklistCodes.percentOf(unit, capacity)

            val valueText = unit.toString()

            val valueColor = LocalSurfaceColors.current.highlight

            // The goal text needs both a percentage and a goal; otherwise the fallback string is
            // shown.
            val totalText = if (progress != null && capacity != null)
            {
                getFormattedString(2131820912, ChecklistCodes.displayNumber(capacity), progress)
            }
            else
            {
                getStringResource(2131820916)
            }

            // toInt truncates and the bar is clamped to 0..100, while the colour below uses the
            // unclamped value: 57.8 gives 57, and 130 fills the bar completely with its colour
            // derived from 130.
            val percentage = progress?.let { it.toInt().coerceIn(0, 100) }

            val progressColor = progress?.let { ChecklistCodes.statusColor(ChecklistCodes.statusForPercent(it.toInt())) }

            // Without a percentage the bar uses the primary accent colour; the value always uses
            // the highlight colour.
            renderLabelValue(
                label = label,
                value = valueText,
                modifier = modifier,
                valueColor = valueColor,
                barValue = totalText,
                percentage = percentage,
                color = progressColor ?: LocalAccentColors.current.primary)
        }

        // Shows produced quantity against its goal, with labels chosen by the quantity's unit.
        @Composable
        fun QuantityCard(
            values: ShiftProduction?,
            modifier: Modifier)
        {
            // A null input is labelled as tonnes; ordinals 0 and 1 each pick their own label,
            // value and goal strings, and any further VolumeUnit constant throws during
            // composition.
            val unitLabels = when ((values?.unit ?: VolumeUnit.TONNES).ordinal)
            {
                0 -> UnitLabels(2131820922, 2131820925, 2131820915)

                1 -> UnitLabels(2131820919, 2131820923, 2131820913)

                else -> throw NoWhenBranchMatchedException()
            }

            val label = getStringResource(unitLabels.mainLabel)

            // The label is read before this check, so even the placeholder card names the unit.
            if (values == null)
            {
                renderLabelValue(
                    label = label,
                    value = getStringResource(2131820918),
                    modifier = modifier)

                return
            }

            val metric = values.goal
            val value = values.value

            // Stays null when there is no value; otherwise percentOf compares the value with the
            // goal.
            val percentage = value?.let { ChecklistCodes.percentOf(it.toDouble(), metric) }

            // The rounded value is formatted with %,d, grouping thousands per
            // LocaleConstants.ptBrLocale; a missing value shows the placeholder string and omits
            // the unit label.
            val formattedValue = value?.let { String.format(LocaleConstants.ptBrLocale, "%,d", ChecklistCodes.roundValue(it.toDouble())) }
            val sourceText = formattedValue ?: getStringResource(2131820918)
            val label2 = if (value != null) getStringResource(unitLabels.mainValue) else null
            // The goal uses the same rounding and grouping as the value, so both read alike.
            val totalText = if (metric != null)
            {
                getFormattedString(unitLabels.metric, String.format(LocaleConstants.ptBrLocale, "%,d", ChecklistCodes.roundValue(metric)))
            }
            else
            {
                getStringResource(2131820916)
            }

            // Clamped the same way as in MetricCard: truncate, bound the bar to 0..100, and derive
            // the colour from the unclamped value.
            val percentage2 = percentage?.let { it.toInt().coerceIn(0, 100) }

            val color = percentage?.let { ChecklistCodes.statusColor(ChecklistCodes.statusForPercent(it.toInt())) }

            renderLabelValue(
                label = label,
                value = sourceText,
                modifier = modifier,
                unit = label2,
                barValue = totalText,
                percentage = percentage2,
                color = color ?: LocalAccentColors.current.primary)
        }

        // Shows a mined amount with a bar measured against percentComplete.
        @Composable
        fun ValueCard(
            mined: Double?,
            percentComplete: Int?,
            modifier: Modifier)
        {
            val label = getStringResource(2131820926)

            // Only a null amount gives the placeholder card; a null percentComplete still shows
            // the amount, with the fallback bar text.
            if (mined == null)
            {
                renderLabelValue(
                    label = label,
                    value = getStringResource(2131820918),
                    modifier = modifier)

                return
            }

            // percentComplete, when present, is both the reference passed to percentOf and the
            // number shown in the bar text.
            val percentage = ChecklistCodes.percentOf(mined, percentComplete?.toDouble())
            val sourceText = ChecklistCodes.displayNumber(mined).toString()
            val label2 = getStringResource(2131820924)
            val sourceValue = if (percentComplete != null)
            {
                getFormattedString(2131820914, percentComplete)
            }
            else
            {
                getStringResource(2131820916)
            }

            val absolutePercent = percentage?.let { it.toInt().coerceIn(0, 100) }

            val color = percentage?.let { ChecklistCodes.statusColor(ChecklistCodes.statusForPercent(it.toInt())) }

            renderLabelValue(
                label = label,
                value = sourceText,
                modifier = modifier,
                unit = label2,
                barValue = sourceValue,
                percentage = absolutePercent,
                color = color ?: LocalAccentColors.current.primary)
        }

        // Shows remaining time as a number and a unit, an optional subtitle built from etaEpochMs,
        // and a bar in the progress colour.
        @Composable
        fun TimeRemainingCard(
            showRemaining: Boolean,
            remainingMin: Long?,
            etaEpochMs: Long?,
            progressPercent: Int?,
            modifier: Modifier)
        {
            val label = getStringResource(2131820921)

            // When showRemaining is false or remainingMin is null, the card shows the placeholder
            // value plus its own bar text.
            if (!showRemaining || remainingMin == null)
            {
                renderLabelValue(
                    label = label,
                    value = getStringResource(2131820918),
                    modifier = modifier,
                    barValue = getStringResource(2131820917))

                return
            }

            // splitDuration returns the number and the unit separately, so the unit fills its own
            // slot on the card.
            val (valueText, unitText) = ChecklistCodes.splitDuration(remainingMin)

            val subtitle = if (etaEpochMs == null)
            {
                null
            }
            else
            {
                // etaEpochMs goes through the same splitDuration and is joined as "value unit"
                // into the subtitle; a null etaEpochMs means no subtitle.
                val (etaValue, etaUnit) = ChecklistCodes.splitDuration(etaEpochMs)

                getFormattedString(2131820920, "$etaValue $etaUnit")
            }

            // progressPercent reaches the bar as given, without the 0..100 clamp the other cards
            // apply.
            renderLabelValue(
                label = label,
                value = valueText,
                modifier = modifier,
                unit = unitText,
                barValue = subtitle,
                percentage = progressPercent,
                color = LocalAccentColors.current.progress)
        }

        // Draws a 10 dp rounded track with a filled part for the progress.
        @Composable
        fun ProgressBar(progress: Float?, modifier: Modifier = Modifier)
        {
            val shape = RoundedCornerShape(Dimens.progressCorner)

            Box(
                modifier.fillMaxWidth().height(10.dp).clip(shape)
                    .background(LocalSurfaceColors.current.track)
                    .testTag("mandatory_update_progress_bar"))
            {
                // The fill width is progress clamped to 0..1, so 0.42 fills 42 percent and 1.3
                // fills all of it; null also fills the whole track.
                Box(
                    Modifier.fillMaxHeight().fillMaxWidth(progress?.coerceIn(0f, 1f) ?: 1.0f).clip(shape)
                        .background(LocalAccentColors.current.progress))
            }
        }

        // Picks text and bar for each update status, marking the block with the same test tag in
        // every visible state.
        @Composable
        fun UpdateStatusContent(
            updateStatus: UpdateStatus,
            modifier: Modifier)
        {
            when (updateStatus)
            {
                // Idle draws nothing, so no block appears.
                UpdateStatusIdle ->
                {
                }

                UpdateStatusChecking ->
                {
                    Text(
                        text = getStringResource(2131821078),
                        modifier = modifier.fillMaxWidth().testTag("mandatory_update_progress_block"),
                        color = LocalSurfaceColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium)
                }

                is UpdateStatusDownloading ->
                {
                    Column(
                        modifier = modifier.fillMaxWidth().testTag("mandatory_update_progress_block"),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                        horizontalAlignment = Alignment.CenterHorizontally)
                    {
                        // A named stage shows its name and an anonymous one its index, each
                        // through its own format string.
                        val stageText = when (val stage = updateStatus.progress)
                        {
                            is DownloadProgressNamed ->
                            {
                                getFormattedString(2131821082, stage.name)
                            }

                            is DownloadProgressAnonymous ->
                            {
                                getFormattedString(2131821081, stage.index)
                            }
                        }

                        Text(
                            text = stageText,
                            color = LocalSurfaceColors.current.textPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge)

                        // The second line has one text for NETWORK_OR_CANCELLED and another for
                        // every other reason.
                        val line2Text = getStringResource(
                            if (updateStatus.reason == DownloadState.NETWORK_OR_CANCELLED) 2131821080
                            else 2131821079)

                        Text(
                            text = line2Text,
                            color = LocalSurfaceColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall)
                    }
                }

                UpdateStatusFailed ->
                {
                    Column(
                        modifier = modifier.fillMaxWidth().testTag("mandatory_update_progress_block"),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                        horizontalAlignment = Alignment.CenterHorizontally)
                    {
                        Text(
                            text = getStringResource(2131821077),
                            color = LocalSurfaceColors.current.textPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium)

                        // No progress value is passed, so the failed state shows a full bar.
                        ProgressBar(progress = null)
                    }
                }

                is UpdateStatusDone ->
                {
                    Column(
                        modifier = modifier.fillMaxWidth().testTag("mandatory_update_progress_block"),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                        horizontalAlignment = Alignment.CenterHorizontally)
                    {
                        val progressValue = updateStatus.percent

                        // Done states are told apart by ordinal: state 0 shows the percent when
                        // known and a fixed text otherwise, states 1 and 2 each have a fixed text,
                        // and any further constant throws.
                        val textValue = when (updateStatus.state.ordinal)
                        {
                            0 -> if (progressValue != null) getFormattedString(2131821074, progressValue) else getStringResource(2131821075)

                            1 -> getStringResource(2131821083)

                            2 -> getStringResource(2131821076)

                            else -> throw NoWhenBranchMatchedException()
                        }

                        Text(
                            text = textValue,
                            color = LocalSurfaceColors.current.textPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium)

                        // The version line appears only when both downloaded and total are
                        // present, in that order.
                        val targetVersion = updateStatus.downloaded

                        if (targetVersion != null)
                        {
                            val currentVersion = updateStatus.total

                            if (currentVersion != null)
                            {
                                Text(
                                    text = getFormattedString(2131821073, targetVersion, currentVersion),
                                    color = LocalSurfaceColors.current.textPrimary,
                                    style = TextStyles.label)
                            }
                        }

                        // percent is truncated to an Int and scaled, so 73 becomes 0.73; a null
                        // percent gives a full bar.
                        ProgressBar(progress = progressValue?.let { it.toInt() / 100f })
                    }
                }
            }
        }

        // Stacks the KPI panel, a divider and the chat panel, forwarding each KPI parameter by
        // name to KpiPanel and the chat state and send callback to the chat panel.
        @Composable
        fun OperatorHomePanel(
            chat: MessagingUiState,
            assignedTruck: TruckCountKpi?,
            coordinatorName: ShiftProduction?,
            coordinatorPhoneDigits: Double?,
            assignedTruckId: Int?,
            hasGpsFix: Boolean,
            codesNextChangeEpochMs: Long?,
            currentTimeEpochMs: Long?,
            countsVisible: Int?,
            modifier: Modifier,
            onSend: () -> Unit)
        {
            Column(modifier = modifier.background(LocalSurfaceColors.current.background))
            {
                KpiPanel(
                    assignedTruck = assignedTruck,
                    coordinatorName = coordinatorName,
                    coordinatorPhoneDigits = coordinatorPhoneDigits,
                    assignedTruckId = assignedTruckId,
                    hasGpsFix = hasGpsFix,
                    codesNextChangeEpochMs = codesNextChangeEpochMs,
                    currentTimeEpochMs = currentTimeEpochMs,
                    countsVisible = countsVisible,
                    modifier = Modifier.testTag("operator_home_kpi_panel"))

                HorizontalDivider(thickness = 1.5.dp, color = LocalSurfaceColors.current.divider)

                // weight(1f) gives the chat panel all height left below the KPI panel and the
                // divider.
                Box(Modifier.weight(1f).testTag("operator_home_chat_panel"))
                {
                    AppHelpers.ChatPanel(chat, Modifier.fillMaxHeight(), onSend)
                }
            }
        }

        // Lays out the four KPI cards in two rows of two equal-width cards under an upper-cased
        // section header.
        @Composable
        fun KpiPanel(
            assignedTruck: TruckCountKpi?,
            coordinatorName: ShiftProduction?,
            coordinatorPhoneDigits: Double?,
            assignedTruckId: Int?,
            hasGpsFix: Boolean,
            codesNextChangeEpochMs: Long?,
            currentTimeEpochMs: Long?,
            countsVisible: Int?,
            modifier: Modifier)
        {
            Column(
                modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(12.dp),

                verticalArrangement = Arrangement.spacedBy(8.dp))
            {
                // Upper-cased with Locale.ROOT, so the header does not change with the device
                // language.
                val sectionHeader = getStringResource(2131820927).uppercase(Locale.ROOT)

                Text(
                    text = sectionHeader,
                    color = LocalSurfaceColors.current.textSecondary,
                    style = TextStyles.caption.copy(fontSize = 9.sp, letterSpacing = 0.1.em))

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp))
                {
                    // assignedTruck feeds MetricCard and coordinatorName feeds QuantityCard; the
                    // parameter types, not their names, decide which card reads which value.
                    MetricCard(assignedTruck, Modifier.weight(1f))

                    QuantityCard(coordinatorName, Modifier.weight(1f))
                }

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp))
                {
                    // coordinatorPhoneDigits is the mined amount and assignedTruckId the percent
                    // for ValueCard, while hasGpsFix, codesNextChangeEpochMs, currentTimeEpochMs
                    // and countsVisible become the time card's show flag, remaining value, eta and
                    // progress.
                    ValueCard(coordinatorPhoneDigits, assignedTruckId, Modifier.weight(1f))

                    TimeRemainingCard(
                        showRemaining = hasGpsFix,
                        remainingMin = codesNextChangeEpochMs,
                        etaEpochMs = currentTimeEpochMs,
                        progressPercent = countsVisible,
                        modifier = Modifier.weight(1f))
                }
            }
        }

        // Draws a banner on the alert accent background, with an info icon and the title on one
        // row and the body text below it.
        @Composable
        fun TitleBodyDialog(title: String, body: String, modifier: Modifier)
        {
            Column(
                modifier = modifier.fillMaxWidth().background(LocalAccentColors.current.alert).padding(horizontal = 18.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp))
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.bannerIconGap),
                    verticalAlignment = Alignment.CenterVertically)
                {
                    Icon(lazyIcon(LazyDefaults.`iconInfo$delegate`), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Gray)

                    Text(
                        text = title,
                        color = Color.Gray,
                        style = TextStyles.label.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium))
                }

                Text(
                    text = body,
                    color = Color.Gray,
                    style = TextStyles.caption.copy(fontSize = 11.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.01.em))
            }
        }

        // Same layout, spacing and styles as TitleBodyDialog, so a visual change to one has to be
        // made in both.
        @Composable
        fun TitleBodySection(
            title: String,
            body: String,
            modifier: Modifier)
        {
            Column(
                modifier = modifier.fillMaxWidth().background(LocalAccentColors.current.alert).padding(horizontal = 18.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp))
            {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.bannerIconGap),
                    verticalAlignment = Alignment.CenterVertically)
                {
                    Icon(lazyIcon(LazyDefaults.`iconInfo$delegate`), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Gray)

                    Text(
                        text = title,
                        color = Color.Gray,
                        style = TextStyles.label.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium))
                }

                Text(
                    text = body,
                    color = Color.Gray,
                    style = TextStyles.caption.copy(fontSize = 11.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.01.em))
            }
        }

        // Single-row alert banner: info icon, message taking the free width so the buffer text
        // stays at the end, and compact trimming the vertical padding from 9 dp to 3 dp.
        @Composable
        fun BufferBanner(
            message: String,
            bufferText: String,
            modifier: Modifier = Modifier,
            compact: Boolean = false)
        {
            Row(
                modifier = modifier.fillMaxWidth().background(LocalAccentColors.current.alert)
                    .padding(horizontal = 18.dp, vertical = if (compact) 3.dp else 9.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimens.bannerIconGap),
                verticalAlignment = Alignment.CenterVertically)
            {
                Icon(lazyIcon(LazyDefaults.`iconInfo$delegate`), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Gray)

                Text(
                    text = message,
                    modifier = Modifier.weight(1f),
                    color = Color.Gray,
                    style = TextStyles.label.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium))

                Text(
                    text = bufferText,
                    color = Color.Gray,
                    style = TextStyles.caption.copy(fontSize = 11.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.02.em))
            }
        }

        // Writes a field header and a length placeholder; returns where the field's data starts.
        fun Parcel.beginParcelWrite(id: Int): Int
        {
            // ORs the id with a mask that sets all upper 16 bits, so only ids that fit in 16 bits
            // come through unchanged; id 3 gives the header word 0xFFFF0003.
            writeInt(id or (4_294_901_760).toInt())

            // Placeholder for the length, overwritten later by finishParcelWrite.
            writeInt(0)

            // The returned position lies just past the placeholder, which finishParcelWrite finds
            // 4 bytes back from it.
            return dataPosition()
        }

        // Goes back and fills in the length written since beginParcelWrite.
        fun Parcel.finishParcelWrite(initPos: Int)
        {
            val endPos = dataPosition()
            // Seeks back to the placeholder, writes the byte count, then returns to the end so
            // writing continues after the field; data from position 100 to 132 stores 32.
            setDataPosition(initPos - 4)
            writeInt(endPos - initPos)
            setDataPosition(endPos)
        }

        fun Parcel.writeInt2(i: Int, j: Int)
        {
            // Packs i into the low 16 bits and j into the high 16; i must fit in 16 bits or its
            // upper bits mix with j. i = 5 and j = 2 give 0x00020005.
            writeInt(i or (j shl 16))
        }

        fun Parcel.writeBinder(id: Int, binder: IBinder?)
        {
            // A null binder writes nothing, not even a header, so a reader finds the field absent;
            // the other field writers below follow the same rule.
            if (binder == null)
            {
                return
            }

            val base = beginParcelWrite(id)

            writeStrongBinder(binder)

            finishParcelWrite(base)
        }

        fun Parcel.writeParcelableField(id: Int, parcelable: Parcelable?, parcelableFlags: Int)
        {
            if (parcelable == null)
            {
                return
            }

            val base = beginParcelWrite(id)

            parcelable.writeToParcel(this, parcelableFlags)

            finishParcelWrite(base)
        }

        fun Parcel.writeStringField(id: Int, value: String?)
        {
            if (value == null)
            {
                return
            }

            val base = beginParcelWrite(id)

            writeString(value)

            finishParcelWrite(base)
        }

        fun Parcel.writeBinderArray(id: Int, array: Array<Parcelable?>?, parcelableFlags: Int)
        {
            if (array == null)
            {
                return
            }

            val base = beginParcelWrite(id)

            val n = array.size

            // The element count comes first, then one entry per element.
            writeInt(n)

            for (i in 0 until n)
            {
                val parcelable = array[i]

                // A null element is a single 0 word with no payload.
                if (parcelable == null)
                {
                    writeInt(0)
                }
                else
                {
                    val before = dataPosition()

                    // This 1 only reserves the word; it is overwritten with the element's byte
                    // length once the element has been written.
                    writeInt(1)

                    val start = dataPosition()

                    parcelable.writeToParcel(this, parcelableFlags)

                    val end = dataPosition()
                    // Jumps back to the reserved word, stores end - start, then returns to end; a
                    // 24-byte element leaves 24 in that word.
                    setDataPosition(before)

                    writeInt(end - start)

                    setDataPosition(end)
                }
            }
            finishParcelWrite(base)
        }

        fun Parcel.parseSimpleList(id: Int, list: List<Parcelable?>?)
        {
            if (list == null)
            {
                return
            }

            val base = beginParcelWrite(id)

            val n = list.size
            writeInt(n)

            for (i in 0 until n)
            {
                val parcelable = list[i]

                if (parcelable == null)
                {
                    writeInt(0)
                }
                else
                {
                    val before = dataPosition()
                    writeInt(1)

                    val start = dataPosition()
                    // Same layout as writeBinderArray, but every element is written with flags 0.
                    parcelable.writeToParcel(this, 0)
                    val end = dataPosition()
                    setDataPosition(before)
                    writeInt(end - start)

                    setDataPosition(end)
                }
            }
            finishParcelWrite(base)
        }

        fun rectOf(offset: Offset, size: Size): Rect
        {
            // Converts top-left and size into left, top, right, bottom; offset (2, 3) with size 4
            // by 5 gives Rect(2, 3, 6, 8).
            return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
        }

        // Parses a decimal string into a UInt, returning null instead of throwing for empty input,
        // a sign other than a leading plus, any non-digit, or a value above UInt.MAX_VALUE.
        fun parseUnsignedInt(src: String): UInt?
        {
            val srcLen = src.length

            if (srcLen == 0)
            {
                return null
            }
            val firstChar = src[0]
            var start = 0

            // Any first character below '0' is treated as a sign and only '+' followed by digits
            // is accepted, so "-5", "+" and " 7" give null; other non-digits are rejected later by
            // Character.digit.
            if (firstChar < '0')
            {
                start = 1
                if (srcLen == 1 || firstChar != '+')
                {
                    return null
                }
            }
            var result = 0u
            var limit = 119_304_647u

            for (i in start .. srcLen - 1)
            {
                // Character.digit also accepts Unicode decimal digits from other scripts, not only
                // ASCII 0 to 9.
                val digit = Character.digit(src[i].code, 10)

                if (digit < 0)
                {
                    return null
                }

                // Once result passes the first limit it is rechecked against UInt.MAX_VALUE / 10 =
                // 429_496_729; above that, result * 10 would overflow, so null is returned, as it
                // is on any later pass that exceeds the raised limit.
                if (result > limit)
                {
                    if (limit != 119_304_647u)
                    {
                        return null
                    }

                    limit = UInt.MAX_VALUE / 10u

                    if (result > limit)
                    {
                        return null
                    }
                }

                val updated = result * 10u

                result = updated + digit.toUInt()

                // Catches wrap-around from the last digit: "4294967296" reaches 429_496_729 * 10 =
                // 4_294_967_290, adding 6 wraps to 0, which is below updated, so null is returned,
                // while "4294967295" parses.
                if (result < updated)
                {
                    return null
                }
            }
            return result
        }

        // The 64-bit counterpart of parseUnsignedInt, with the same sign, digit and overflow
        // rules.
        fun parseUnsignedLong(src: String): ULong?
        {
            val srcLen = src.length

            if (srcLen == 0)
            {
                return null
            }

            val firstChar = src[0]
            var start = 0

            if (firstChar < '0')
            {
                start = 1
                if (srcLen == 1 || firstChar != '+')
                {
                    return null
                }
            }
            var result = 0uL
            var limit = 512_409_557_603_043_100uL

            for (i in start .. srcLen - 1)
            {
                val digit = Character.digit(src[i].code, 10)

                if (digit < 0)
                {
                    return null
                }

                // The raised limit here is ULong.MAX_VALUE / 10 = 1_844_674_407_370_955_161.
                if (result > limit)
                {
                    if (limit != 512_409_557_603_043_100uL)
                    {
                        return null
                    }

                    limit = ULong.MAX_VALUE / 10uL

                    if (result > limit)
                    {
                        return null
                    }
                }

                val updated = result * 10uL

                // "18446744073709551616" wraps on its last digit and returns null, while
                // "18446744073709551615" is the largest value accepted.
                result = updated + digit.toUInt().toULong()

                if (result < updated)
                {
                    return null
                }
            }
            return result
        }

        fun createDensity(context: Context): DensityWithConverter
        {
            val fontScale = context.getResources().getConfiguration().fontScale

            // Uses FontScaleConverterFactory's converter for this font scale when it has one, and
            // a linear converter of the same scale when it returns null.
            return DensityWithConverter(
                context.getResources().getDisplayMetrics().density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale))
        }

        fun CodeStyle.toLegacyCode(): Int
        {
            // Maps by declaration order, ordinals 0 to 5 becoming 4, 1, 2, 3, 5 and 0, so
            // reordering CodeStyle constants changes the result; any constant past the sixth
            // throws.
            return when (ordinal)
            {
                0 -> 4

                1 -> 1

                2 -> 2

                3 -> 3

                4 -> 5

                5 -> 0

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @Composable
        fun ProvideCompositionLocals(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit)
        {
            // The back stack entry serves as view model store, lifecycle and saved-state owner for
            // content, scoping view models and saved state inside to that entry.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
                LocalSavedStateRegistryOwner provides entry)
            {
                // Must run inside the provider, because ProvideSaveableState reads
                // LocalViewModelStoreOwner, which here is the entry.
                ProvideSaveableState(saveableStateHolder, content)
            }
        }

        @Composable
        fun ProvideSaveableState(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit)
        {
            // Throws IllegalStateException with this message when no owner is present in the
            // composition.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }

            // Owners that supply default creation extras pass them on; all others get empty
            // extras.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            {
                viewModelStoreOwner.defaultViewModelCreationExtras
            }
            else
            {
                CreationExtras.Empty
            }

            // Requested by class with no key, so each store owner holds one such view model and
            // every composition gets the same instance.
            val viewModel = viewModel(BackStackEntryIdViewModel::class, viewModelStoreOwner, null, null, extras)

            // A weak reference lets the view model, which can outlive this composition, avoid
            // keeping the holder alive; it is replaced on every composition.
            viewModel.saveableStateHolderRef = WeakReference(saveableStateHolder)

            // The view model's id keys the saved state, so the entry's saveable state lasts as
            // long as its view model.
            saveableStateHolder.SaveableStateProvider(viewModel.id, content)
        }

        fun Array<Any?>.insertTwoAt(index: Int, element1: Any?, element2: Any?): Array<Any?>
        {
            // Copies the elements before index, leaves two slots, then copies the rest; [a, b, c]
            // with index 1 gives [a, x, y, b, c], and index must lie within 0..size.
            val result = arrayOfNulls<Any?>(size + 2)
            copyInto(result, 0, 0, index)
            copyInto(result, index + 2, index, size)
            result[index] = element1
            result[index + 1] = element2
            return result
        }

        @Composable
        fun MandatoryUpdateScreen(
            versionName: String,
            releaseNotes: String,
            progressState: UpdateStatus,
            modifier: Modifier = Modifier,
            currentVersion: String = "1.0.24")
        {
            // Fills the screen with a Surface and forwards release notes, version name, current
            // version and status to MandatoryUpdateContent.
            Surface(modifier = modifier.fillMaxSize().testTag("mandatory_update_screen"))
            {
                MandatoryUpdateContent(releaseNotes, versionName, currentVersion, progressState)
            }
        }

        fun logFormatted(task: Task, queue: TaskQueue, message: String)
        {
            // Left-aligns the message in 22 characters so task names line up; the string is built
            // before fine() checks whether the level is enabled.
            TaskRunner.logger.fine("${queue.name} ${String.format("%-22s", message)}: ${task.name}")
        }

        fun buildJson(action: JsonBuilder.() -> Unit): Json
        {
            // Starts from Json.Default's settings and applies action on top of them.
            return Json(Json.Default, action)
        }

        fun Array<Any?>.removeTwoAt(index: Int): Array<Any?>
        {
            // Inverse of insertTwoAt: [a, x, y, b, c] with index 1 gives [a, b, c]; index + 2 must
            // not pass size.
            val result = arrayOfNulls<Any?>(size - 2)
            copyInto(result, 0, 0, index)
            copyInto(result, index, index + 2, size)
            return result
        }

        fun Array<Any?>.removeAt(index: Int): Array<Any?>
        {
            // [a, b, c] with index 1 gives [a, c]; on an empty array the new size is negative and
            // arrayOfNulls throws.
            val result = arrayOfNulls<Any?>(size - 1)
            copyInto(result, 0, 0, index)
            copyInto(result, index, index + 1, size)
            return result
        }

        fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int)
        {
            // Range is checked before order, so (-1, 2, 5) throws IndexOutOfBoundsException and
            // (3, 2, 5) throws IllegalArgumentException, while an empty range such as (2, 2, 5)
            // passes.
            if (startIndex < 0 || endIndex > size)
            {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex)
            {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int)
        {
            // Same checks in the same order as checkStartEndIndex; only the names in the messages
            // differ.
            if (fromIndex < 0 || toIndex > size)
            {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex)
            {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        fun checkPermissionCompat(context: Context, permission: String?): Int
        {
            // A null permission throws NullPointerException before any lookup.
            if (permission == null)
            {
                throw NullPointerException("permission must be non-null")
            }

            // Below API 33 the notification permission is answered from the app's notification
            // setting: 0 when enabled and -1 otherwise, matching PackageManager's granted and
            // denied values.
            if (SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission))
            {
                return if (NotificationManagerCompat.from(context).areNotificationsEnabled())
                {
                    0
                }
                else
                {
                    -1
                }
            }

            // Every other permission is checked for this process's pid and uid.
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }
    }
}
