/*
 * One class serves many unrelated interfaces at once. It chooses between a local and a remote
 * module version, resolves Android typefaces from a family and weight, shortens stack traces by
 * collapsing repeated runs of frames, and logs profile installer results. It also builds a
 * ToolItem from a component container and returns one configuration value per instance. The only
 * per-instance state is kind, which is set in the constructor and read by get() to choose which
 * value to return. Font lookup flows from createNamed and createDefault into the companion's
 * createTypeface, which makes the final choice of typeface.
 */
package app.profile

import androidx.compose.ui.text.font.GenericFontFamily
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.google.common.base.Supplier
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import tool.ToolItem
import dependency.ToolDependency

import font.FontStyle
import font.FontWeight
import font.PlatformTypefaces

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log

import typeface.TypefaceStyles

import analytics.EventLogger
import flags.FlagSupplier
import metrics.MetricRecorder
import module.ModuleVersions
import module.VersionPolicy
import naming.NameProvider
import options.OptionSupplier
import profiling.ProfileDiagnostics
import readiness.ReadyCheck

import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.I3
import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y4_2

import stacktrace.StackTraceTrimmer

import java.io.Serializable

/**
 * kind is read only by get().
 */
class ProfileInstallerAdapter(@JvmField val kind: Int) : ReadyCheck, MetricRecorder,
    FlagSupplier, EventLogger, NameProvider, ComponentFactory<Any>, PlatformTypefaces, Supplier<Any?>, OptionSupplier,
    VersionPolicy, ProfileDiagnostics, StackTraceTrimmer {
    override fun getName(): String? {
        return null
    }

    /**
     * The local version is read first. The remote lookup passes false when a local version exists
     * and true when it is 0. Selection is 0 when both are 0, -1 when local is at least remote, and
     * 1 otherwise. For example, local 3 and remote 5 give 1, and local 5 and remote 5 give -1.
     */
    override fun selectModule(context: Context, packageName: String, resolver: ModuleVersions): SelectionResult {
        val result = SelectionResult()
        result.localVersion = resolver.getLocalVersion(context, packageName)
        val remoteVersion: Int
        if (result.localVersion != 0) {
            remoteVersion = resolver.getRemoteVersion(context, packageName, false)
            result.remoteVersion = remoteVersion
        } else {
            remoteVersion = resolver.getRemoteVersion(context, packageName, true)
            result.remoteVersion = remoteVersion
        }
        val localVersion = result.localVersion
        if (localVersion == 0 && remoteVersion == 0) {
            result.selection = 0
            return result
        }
        result.selection = if (localVersion >= remoteVersion) -1 else 1
        return result
    }

    override fun createNamed(family: GenericFontFamily, style: FontWeight, variant: Int): Typeface {
        // Integer division buckets the weight. For example, 350 gives 3 and "serif-light" for the
        // serif family, and 650 gives 6 and plain "serif". Buckets outside 0..10 also fall back to
        // the family name.
        val weightBucket = style.weight / 100
        val familyType = when (weightBucket) {
            in 0..1 -> "${family.name}-thin"
            in 2..3 -> "${family.name}-light"
            4 -> family.name
            5 -> "${family.name}-medium"
            in 6..7 -> family.name
            in 8..10 -> "${family.name}-black"
            else -> family.name
        }
        // A named typeface that resolves to the plain default is treated as unavailable.
        val resolvedTypeface = if (familyType.isNotEmpty()) {
            createTypeface(familyType, style, variant)
                .takeIf {
                    // Two references are compared: Typeface.DEFAULT restyled, and
                    // createTypeface(null, ...), which is Typeface.DEFAULT for normal weight with
                    // variant 0 and Typeface.defaultFromStyle otherwise.
                    it != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(style, variant)) &&
                        it != createTypeface(null, style, variant)
                }
        } else null

        // The unsuffixed family name is tried when the suffixed lookup is rejected or familyType
        // is empty. familyType is empty only when family.name is empty and the bucket maps to the
        // bare name. An empty name then reaches createTypeface's style-only branch.
        return resolvedTypeface ?: createTypeface(family.name, style, variant)
    }

    /**
     * Walks the frames once. When frame i was last seen at p, the d = i - p frames from p are
     * compared with the d frames from i. A match means a whole run repeats, and the run is copied
     * (while allowed) and skipped over in one step. For example, twelve copies of frame A keep the
     * first plus nine repeats, so 10 frames survive: repeatCount reaches 10 at index 9, and
     * indexes 10 and 11 are skipped.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val seenElements = HashMap<StackTraceElement, Int>()
        val uniqueElements = elements.copyOf()
        var repeatCount = 1
        var uniqueIndex = 0
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val previousIndex = seenElements[element]
            var lastIndex = i
            var isDuplicatedSequence = false

            if (previousIndex != null) {
                val elementsBetween = i - previousIndex
                // This keeps i + j inside the array during the comparison. A candidate run that
                // would overrun the end is not a repeat, so frame i is kept as a single new frame.
                if (i + elementsBetween <= elements.size) {
                    isDuplicatedSequence = true
                    for (j in 0 until elementsBetween) {
                        if (elements[previousIndex + j] != elements[i + j]) {
                            isDuplicatedSequence = false
                            break
                        }
                    }
                    if (isDuplicatedSequence) {
                        // A repeated run is kept only while it has been seen fewer than 10 times in a row.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, i, uniqueElements, uniqueIndex, elementsBetween)
                            uniqueIndex += elementsBetween
                            repeatCount++
                        }
                        // Kept and dropped runs both advance past the whole run, so the next step
                        // starts at the first frame after it.
                        lastIndex = i + elementsBetween - 1
                    }
                }
            }

            if (!isDuplicatedSequence) {
                uniqueElements[uniqueIndex++] = element
                repeatCount = 1
            }
            // Only the frame that begins each step is recorded, so frames inside a copied run keep
            // their older index. For example, with [A,B,A,B,A,B], index 2 matches the run at 0,
            // index 4 matches the run at 2, and all six frames are kept.
            seenElements[element] = i
            i = lastIndex + 1
        }

        // The output never exceeds the input length. When nothing was dropped, the original array
        // is returned rather than the copy.
        return if (uniqueIndex < elements.size) {
            uniqueElements.copyOfRange(0, uniqueIndex)
        } else {
            elements
        }
    }

    /**
     * Codes 1–8, 10 and 11 have names, while 9 and any other code log an empty message. Codes 6, 7
     * and 8 are logged as errors with resultData passed as the throwable, so for those codes
     * resultData must be a Throwable or null. Other codes ignore resultData and log at debug.
     */
    override fun onResultReceived(resultCode: Int, resultData: Serializable?) {
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 7 || resultCode == 8 || resultCode == 6) {
            Log.e("ProfileInstaller", resultName, resultData as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Looks up ToolDependency in the container and wraps it in a ToolItem. The cast assumes the
     * container returns that type.
     */
    override fun create(context: ComponentContainer): Any {
        return ToolItem(context.get(ToolDependency::class.java) as ToolDependency)
    }

    override fun record(key: String?, data: Long) {

    }

    override fun logEvent(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the skip message appears only when debug logging is enabled for
        // that tag. The bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun isReady() {

    }

    /**
     * Each branch calls get() on one object, discards its result, then reads a value from another
     * object and casts it. Kinds 15–20 and any unlisted kind return a Boolean. Kinds 21, 25 and 28
     * return a nullable String, 22–24 and 27 return a Long, and 26 returns a Double.
     */
    override fun get(): Any? {
        when (kind) {
            15 -> {
                v3_2.s.get()
                return x3_2.a.a() as Boolean
            }
            16 -> {
                q4_2.s.get()
                return s4_2.g.a() as Boolean
            }
            17 -> {
                w4_2.s.get()
                return y4_2.b.a() as Boolean
            }
            18 -> {
                G3_2.s.get()
                return I3.b.a() as Boolean
            }
            19 -> {
                S3_2.s.get()
                return U3_2.a.a() as Boolean
            }
            20 -> {
                I4_2.s.get()
                return J4_2.a.a() as Boolean
            }
            21 -> {
                j3_2.s.get()
                return l3_2.c0.a() as String?
            }
            22 -> {
                j3_2.s.get()
                return l3_2.P.a() as Long
            }
            23 -> {
                j3_2.s.get()
                return l3_2.C.a() as Long
            }
            24 -> {
                j3_2.s.get()
                return l3_2.X.a() as Long
            }
            25 -> {
                k4_2.s.get()
                return m4_2.f.a() as String?
            }
            26 -> {
                k4_2.s.get()
                return m4_2.c.a() as Double
            }
            27 -> {
                j3_2.s.get()
                return l3_2.M.a() as Long
            }
            28 -> {
                j3_2.s.get()
                return l3_2.G.a() as String?
            }
            else -> {
                q4_2.s.get()
                return s4_2.c.a() as Boolean
            }
        }
    }

    /**
     * Delegates with a null family, so the result depends only on weight and variant.
     */
    override fun createDefault(style: FontWeight, variant: Int): Typeface {
        return createTypeface(null, style, variant)
    }

    companion object {
        @JvmField
        var instance: ProfileInstallerAdapter? = null

        /**
         * There are three outcomes. No family, normal weight and variant 0 give Typeface.DEFAULT
         * itself. No family in any other case gives Typeface.defaultFromStyle. A non-empty family
         * gives Typeface.create with that name. Null and empty both count as no family, so
         * ("serif", NORMAL, 0) goes to Typeface.create because the family is set.
         */
        @JvmStatic
        fun createTypeface(family: String?, style: FontWeight, variant: Int): Typeface {
            val isDefault = FontStyle.isSame(variant, 0) && style == FontWeight.NORMAL && family.isNullOrEmpty()

            return if (isDefault) {
                Typeface.DEFAULT
            } else {
                val typefaceStyle = TypefaceStyles.toAndroidStyle(style, variant)

                if (family.isNullOrEmpty()) {
                    Typeface.defaultFromStyle(typefaceStyle)
                } else {
                    Typeface.create(family, typefaceStyle)
                }
            }
        }
    }
}
