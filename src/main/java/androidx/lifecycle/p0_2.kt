/*
 * Acts as one no-argument function whose behaviour is picked by the tag h, with i holding the
 * object that branch works on. invoke switches on h: some tags read a view model's current state,
 * several send a fixed event through b, two get a string from invoke_2, and tag 4 decodes an image
 * into a drawable. Tag 4 peeks the buffered source twice, once for bounds and once for EXIF data,
 * before the one decode that consumes it, and then flips or rotates the result. The i passed in
 * must match the type its tag casts to, or the cast throws ClassCastException.
 */
package androidx.lifecycle

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.assistant.SignedOut
import app.autopay3.AutoPayConfig
import app.beneficiary.PrimaryOption
import app.binding3.BindingKey
import binding.BindingMode
import app.cache.ConnectionIdCache
import app.checkout.CheckoutAction
import collect.SizeResolver
import com.selvenia.feature.cards.ui.screens.autopay.confirmation.AutoPayConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.beneficiaryupdate.BeneficiaryUpdateViewModel
import com.selvenia.feature.cards.ui.screens.payment.paymentconfirmation.PaymentConfirmationViewModel
import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel
import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import com.selvenia.feature.mfa.ui.screens.options.OptionsViewModel
import com.selvenia.feature.pdfviewer.ui.screens.preview.PdfPreviewViewModel
import com.selvenia.poc.feature.accounts.ui.screens.marketingtile.MarketingTilesViewModel
import com.selvenia.poc.feature.accounts.ui.screens.openaccount.OpenAccountViewModel
import com.selvenia.poc.feature.login.ui.screens.forceresetpassword.ForceResetPasswordViewModel
import com.selvenia.poc.feature.login.ui.screens.otpselection.OtpSelectionViewModel
import com.selvenia.us.feature.assistant.ui.screen.AssistantViewModel
import com.selvenia.us.feature.galritia.ui.screen.landing.GalriTiaLandingViewModel
import com.selvenia.us.feature.help.ui.screens.faqs.FaqsViewModel
import com.selvenia.us.feature.savings.ui.screens.consent.screens.status.ConsentStatusViewModel
import consent.status.NoneItem
import app.core2.Descriptor
import app.data2.SessionConfig
import decode.DecodeResult
import decode.ExifInfo
import decode.ImageDefaults
import decode.ImageRequest
import decode.ResourceSource
import decode.SourceReader
import decode.StreamHolder
import drag.DragSource
import ui.drawable.CallbackDispatcher
import exif.ExifReader
import filter.FilterViewModel
import app.help.Sentinel
import app.http2.CountingSink
import app.http2.MultipartRequestBody
import app.invest.Offline
import kotlin.jvm.internal.Lambda
import app.data5.LazyValue
import listener.ChangeListener
import app.flow25.LockWaiter
import login.flow.Beta
import app.messaging3.SimpleUiEvent
import app.model13.Empty
import app.navigation.ByteStreamReader
import navigation.NavigationController
import navigation.NavigatorResult
import okio.blackholeSink
import okio.buffer
import app.paging.ResourceEntry
import app.payment2.CheckoutState
import app.flow6.EmptyValue
import app.reflect.type.Artwork
import app.flow10.Skip
import request.FilterResult
import scaling.Scale
import app.state11.AnchorType
import app.tiles.ShownTileState
import app.virtualcard.ConfirmationUiState

/**
 * h decides both the branch taken and the type i is cast to, so a new pairing of h and i must be
 * added to invoke, and to b or invoke_2 when the branch delegates there.
 */
class p0_2(
  @JvmField val h: Int,
  @JvmField val i: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

  // Sends the fixed event of each kind to its target.
  fun b() {
    // Only called from invoke for tags 2, 11, 14, 19–24 and 26 and up, so any tag from 29 upward
    // falls into the else branch and needs a ConsentStatusViewModel as i.
    when (h) {
      2 -> (i as NavigationController).popBackStack()
      11 -> (i as LockWaiter).resume()
      14 -> (i as BeneficiaryUpdateViewModel).dispatch(
              PrimaryOption.first
          )
      19 -> (i as OptionsViewModel).dispatch(SimpleUiEvent.instance)
      20 -> (i as PdfPreviewViewModel).dispatch(EmptyValue)
      21 ->
          (i as MarketingTilesViewModel).dispatch(ShownTileState.instance)
      22 -> (i as OpenAccountViewModel).dispatch(Offline)
      23 -> (i as ForceResetPasswordViewModel).dispatch(Beta)
      24 -> (i as OtpSelectionViewModel).dispatch(Empty)
      26 -> (i as AssistantViewModel).dispatch(SignedOut)
      27 ->
          (i as GalriTiaLandingViewModel).dispatch(
              Skip
          )
      28 ->
          (i as FaqsViewModel).dispatch(
              Sentinel
          )
      else ->
          (i as ConsentStatusViewModel).dispatch(
              NoneItem
          )
    }
  }

  /**
   * Returns Unit for event-sending tags, a String? for tags 12 and 25, and otherwise the built or
   * read value.
   */
  override fun invoke(): Any? {
    when (h) {
      0 -> return o0_2.e(this.i as c1_2)
      1 -> {
        this.i as ByteStreamReader
        return NavigatorResult()
      }
      2 -> {
        this.b()
        return Unit
      }
      3 -> {
        // Reads the current value at call time and does not observe later changes, as do tags 13,
        // 15–18.
        return (this.i as FilterViewModel).result.value as FilterResult
      }
      4 -> {
        val request = this.i as ImageRequest
        val options = BitmapFactory.Options()
        val dataSource = request.source
        val rawSource = dataSource.G()
        val reader = SourceReader(rawSource)
        val bufferedSource = reader.buffer()
        // First pass reads only the image bounds and mime type.
        options.inJustDecodeBounds = true
        // peek reads ahead without consuming the buffer, so the later decode still starts at the
        // first byte; with inJustDecodeBounds set, only outWidth, outHeight, outMimeType and
        // outConfig are filled in.
        BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
        // reader.exception holds any error the reader recorded while BitmapFactory pulled bytes,
        // and it is rethrown here, after the EXIF read and after the full decode.
        val boundsError = reader.exception
        if (boundsError != null) {
          throw boundsError
        }
        var isSampled = false
        options.inJustDecodeBounds = false
        val mimeTypes = ImageDefaults.mimeTypes
        val outMimeType = options.outMimeType
        val exif: ExifInfo
        // EXIF is only read for mime types in ImageDefaults.mimeTypes; other formats get
        // ExifInfo.NONE, so no flip or rotation is applied.
        if (outMimeType != null && outMimeType in ImageDefaults.mimeTypes) {
          val debug = ExifReader.debug
          val stream = StreamHolder(bufferedSource.peek().inputStream())
          val exifReader =  ExifReader(
              stream
          )
          val orientation = exifReader.orientation()
          // Orientations 2, 4, 5 and 7 are mirrored; for example 7 gives isFlipped true and 90
          // degrees, and 4 gives a flip plus 180.
          val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
          // Maps the EXIF orientation to a rotation in degrees.
          val degrees = when (exifReader.orientation()) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
          }
          exif = ExifInfo(degrees, isFlipped)
        } else {
          exif = ExifInfo.NONE
        }
        val exifError = reader.exception
        if (exifError != null) {
          throw exifError
        }
        options.inMutable = false
        val requestOptions = request.options
        val colorSpace = requestOptions.colorSpace
        if (colorSpace != null) {
          options.inPreferredColorSpace = colorSpace
        }
        options.inPremultiplied = requestOptions.premultipliedAlpha
        val rotation = exif.rotation
        var config = requestOptions.config
        val flipped = exif.flipped
        // The rotated copy reuses this config and is drawn into with a Canvas, which a HARDWARE
        // bitmap does not allow, so ARGB_8888 is used when no config is set or HARDWARE was asked
        // for.
        if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
          config = Bitmap.Config.ARGB_8888
        }
        // JPEG carries no alpha channel, so dropping to RGB_565 halves memory without losing
        // transparency.
        if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
          config = Bitmap.Config.RGB_565
        }
        val outConfig = options.outConfig
        val f16Config = Bitmap.Config.RGBA_F16
        // A source that decodes to RGBA_F16 keeps that depth unless HARDWARE was requested.
        options.inPreferredConfig = if (outConfig == f16Config && config != Bitmap.Config.HARDWARE) f16Config else config
        val sourceMetadata = dataSource.l()
        val isResource = sourceMetadata is ResourceSource
        val context = requestOptions.context
        val size = requestOptions.scale
        // An Android resource at original scale is scaled the way the platform scales resources,
        // from the resource's density to the display density.
        if (isResource && size == Scale.ORIGINAL) {
          options.inSampleSize = 1
          options.inScaled = true
          options.inDensity = (sourceMetadata as ResourceSource).density
          options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
          var outWidth = options.outWidth
          val outHeight = options.outHeight
          if (outWidth > 0 && outHeight > 0) {
            // Swap the dimensions when the image is rotated by a quarter turn.
            val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
            // From here outWidth holds the source height after rotation: the raw height when not
            // quarter-turned, the raw width when it is.
            if (rotation != 90 && rotation != 270) {
              outWidth = outHeight
            }
            val original = Scale.ORIGINAL
            val isOriginal = size == original
            val precision = requestOptions.precision
            val dstWidth = if (isOriginal) srcWidth else SizeResolver.resolve(size.width, precision)
            val dstHeight = if (size == original) outWidth else  SizeResolver.resolve(size.height, precision)
            // Example with a 4000x3000 source, no rotation and a 1000x1000 target: widthSample is
            // highestOneBit(4) = 4 and heightSample is highestOneBit(3) = 2.
            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
            val heightSample = Integer.highestOneBit(outWidth / dstHeight)
            val sampleMode = AnchorType.resolve(precision)
            // Mode 0 takes the smaller power of two (2 in the example), so the sampled image stays
            // at least as large as the target; mode 1 takes the larger (4).
            var sampleSize =
                if (sampleMode != 0) {
                  if (sampleMode != 1) {
                    throw androidx.fragment.app.y_2(12)
                  }
                  Math.max(widthSample, heightSample)
                } else {
                  Math.min(widthSample, heightSample)
                }
            if (sampleSize < 1) {
              sampleSize = 1
            }
            options.inSampleSize = sampleSize
            val sample = sampleSize.toDouble()
            // Continuing the example with sample 2: widthScale is 1000 / 2000 = 0.5 and
            // heightScale is 1000 / 1500 ≈ 0.667; mode 0 keeps 0.667, so the image fills the
            // target. With sample 4, mode 1 gets 1.0 and 1.333 and keeps 1.0, so no density
            // scaling happens.
            val widthScale = dstWidth / (srcWidth / sample)
            val heightScale = dstHeight / (outWidth / sample)
            val scaleMode = AnchorType.resolve(precision)
            var scale = if (scaleMode != 0) {
              if (scaleMode != 1) {
                throw androidx.fragment.app.y_2(12)
              }
              Math.min(widthScale, heightScale)
            } else {
              Math.max(widthScale, heightScale)
            }
            if (requestOptions.allowUpscaling && scale > 1.0) {
              scale = 1.0
            }
            options.inScaled = scale != 1.0
            // BitmapFactory scales by inTargetDensity / inDensity; one side is fixed at
            // Int.MAX_VALUE and the other comes from Int.MAX_VALUE scaled by the factor, which
            // keeps the ratio as precise as an Int allows.
            if (options.inScaled) {
              if (scale > 1.0) {
                options.inDensity = Artwork.reflectionScore(Int.MAX_VALUE / scale)
                options.inTargetDensity = Int.MAX_VALUE
              } else {
                options.inDensity = Int.MAX_VALUE
                options.inTargetDensity = Artwork.reflectionScore(Int.MAX_VALUE * scale)
              }
            }
            isSampled = false
          } else {
            // Without usable bounds the image is decoded at full size with no scaling.
            options.inSampleSize = 1
            isSampled = false
            options.inScaled = false
          }
        }
        // use closes the buffered source after this decode, so no later read of it is possible.
        var bitmap: Bitmap? = bufferedSource.use{ BitmapFactory.decodeStream(it.inputStream(), null, options) } as Bitmap?
        val decodeError = reader.exception
        if (decodeError != null) {
          throw decodeError
        }
        if (bitmap == null) {
          throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
        }
        // Tags the bitmap with the display density so the drawable draws it at the size that was
        // decoded, without further density scaling.
        bitmap.setDensity(context.resources.displayMetrics.densityDpi)
        if (flipped || rotation > 0) {
          // Applies the EXIF flip and rotation to a new bitmap.
          val matrix = Matrix()
          val centerX = bitmap.width / 2.0f
          val centerY = bitmap.height / 2.0f
          if (flipped) {
            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
          }
          if (rotation > 0) {
            matrix.postRotate(rotation.toFloat(), centerX, centerY)
          }
          val width = bitmap.width.toFloat()
          val height = bitmap.height.toFloat()
          val bounds = RectF(0.0f, 0.0f, width, height)
          matrix.mapRect(bounds)
          val left = bounds.left
          // Rotating about the centre can move the bounds off the origin; for a 100x50 bitmap
          // turned 90°, the bounds start at left 25 and top −25, so a shift of (−25, 25) brings
          // them back to (0, 0).
          if (left != 0.0f || bounds.top != 0.0f) {
            matrix.postTranslate(-left, -bounds.top)
          }
          val rotated: Bitmap
          if (rotation == 90 || rotation == 270) {
            val bitmapHeight = bitmap.height
            val bitmapWidth = bitmap.width
            val bitmapConfig = bitmap.config
            val targetConfig = if (bitmapConfig == null) {
              Bitmap.Config.ARGB_8888
            } else {
              bitmapConfig
            }
            // A quarter turn swaps the output width and height.
            rotated = Bitmap.createBitmap(bitmapHeight, bitmapWidth, targetConfig)
          } else {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            val bitmapConfig = bitmap.config
            val targetConfig = bitmapConfig ?: Bitmap.Config.ARGB_8888
            rotated = Bitmap.createBitmap(bitmapWidth, bitmapHeight, targetConfig)
          }
          val canvas = Canvas(rotated)
          canvas.drawBitmap(bitmap, matrix, ImageDefaults.paint)
          // The source bitmap is recycled once drawn, so only the rotated copy is held after this.
          bitmap.recycle()
          bitmap = rotated
        }
        val resources = context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        // The result is marked as sampled when the decode used a sample size above 1 or density
        // scaling.
        val sampledResult = if (options.inSampleSize > 1 || options.inScaled) true else isSampled
        return DecodeResult(
            drawable,
            sampledResult
        )
      }
      5 -> {
        // Writes the body into a counting black hole to measure its length.
        val sink = blackholeSink()
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        val body = this.i as MultipartRequestBody
        // Writing all parts into a sink that counts bytes and discards them gives the encoded body
        // length without holding it in memory.
        body.writeParts(bufferedSink)
        bufferedSink.flush()
        val byteCount = countingSink.bytesWritten
        val iterator = body.parts.values.iterator()
        if (iterator.hasNext()) {
          androidx.activity.b_2.C(iterator.next())
          throw NullPointerException()
        }
        return byteCount
      }
      6 -> {
        val listener = this.i as ChangeListener
        return CallbackDispatcher(
            2,
            listener
        )
      }
      7 -> {
        val keys: Iterable<String> = (this.i as SharedPreferences).all.keys
        val list = ArrayList<Any?>()
        for (key in keys) {
          val candidate = key
          // The key "__encryption_key_set__" is left out, so only the other stored keys are
          // returned.
          if (candidate != "__encryption_key_set__") {
            list.add(key)
          }
        }
        return list
      }
      8 -> {
        return (this.i as DragSource).current()
      }
      9 -> {
        return this.i as java.util.Locale
      }
      10 -> {
        // The Descriptor must also be a ResourceEntry; its reference is paired with
        // BindingMode.Neutral as the key.
        val reference = (this.i as Descriptor as ResourceEntry).reference
        val mode = BindingMode.Neutral
        return BindingKey(
            reference,
            mode
        )
      }
      11 -> {
        this.b()
        return Unit
      }
      12 -> {
        return invoke_2()
      }
      13 -> {
        return (this.i as AutoPayConfirmationViewModel).state.value as AutoPayConfig
      }
      14 -> {
        this.b()
        return Unit
      }
      15 -> {
        return (this.i as PaymentConfirmationViewModel).state.value as CheckoutAction
      }
      16 -> {
        return (this.i as ReviewPaymentViewModel).state.value as CheckoutState
      }
      17 -> {
        return (this.i as JazzCardTrackViewModel).state.value as SessionConfig
      }
      18 -> {
        return (this.i as JazzVirtualCardViewModel).state.value as ConfirmationUiState
      }
      19, 20, 21, 22, 23, 24 -> {
        this.b()
        return Unit
      }
      25 -> {
        return invoke_2()
      }
      26, 27, 28 ->
            {
              this.b()
              return Unit
            }
      else ->
          {
            this.b()
            return Unit
          }
    }
  }

  /**
   * Tag 12 returns what the LazyValue factory builds; every other tag, in practice 25, reads from
   * a ConnectionIdCache.
   */
  fun invoke_2(): String? {
    when (h) {
      12 -> return (this.i as LazyValue).factory.invoke() as String?
      else -> {
        val cache = this.i as ConnectionIdCache
        // The lock on the cache object keeps this read consistent with other code that updates
        // connectionId while synchronized on the same cache; a null cached response gives null.
        synchronized(cache) {
          val response = cache.connectionId
          return response?.connectionId
        }
      }
    }
  }
}
