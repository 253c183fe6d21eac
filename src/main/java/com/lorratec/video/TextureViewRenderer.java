/*
 * A TextureView that acts as a WebRTC VideoSink and draws each incoming frame through an
 * EglRenderer onto the view's SurfaceTexture. init must run on the main thread before drawing; it
 * resets the tracked frame size and starts the EglRenderer with the shared EGL context and drawer.
 * onFrame fires the first-frame and resolution callbacks, records the rotated frame size and posts
 * a relayout to the main thread, where onMeasure sizes the view from that size. The frame size
 * fields are guarded by synchronized(this) because frame handling and main-thread layout code both
 * touch them.
 */
package com.lorratec.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class TextureViewRenderer extends TextureView implements VideoSink {
  /**
   * Named with resourceName so it can be told apart from other renderers.
   */
  private final EglRenderer eglRenderer;
  private RendererCommon.RendererEvents rendererEvents;
  private final RendererCommon.VideoLayoutMeasure videoLayoutMeasure = new RendererCommon.VideoLayoutMeasure();
  /**
   * Set once and never cleared in this class, so onFirstFrameRendered fires at most once per view
   * instance.
   */
  private boolean isFirstFrameRendered;
  /**
   * Together with frameRotation, the last seen frame geometry, guarded by this; zero means no
   * frame yet, which updateSurfaceSize and init rely on.
   */
  private int rotatedFrameWidth;
  private int rotatedFrameHeight;
  private int frameRotation;
  private boolean isInitialized;
  private final TextureView.SurfaceTextureListener surfaceTextureListener;
  private final String resourceName;

  /**
   * Set from the texture size when it becomes available, then recomputed by updateSurfaceSize;
   * zero when there is no frame or the view has no size.
   */
  private int surfaceWidth;

  private int surfaceHeight;

  @NonNull
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  public TextureViewRenderer(@NonNull Context context) {
    this(context, (AttributeSet)null);
  }

  public TextureViewRenderer(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.isInitialized = false;
    this.surfaceTextureListener = new TextureView.SurfaceTextureListener() {
      @MainThread
      public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        ThreadUtils.checkIsOnMainThread();

        // Binding the texture to the EglRenderer is what lets queued frames start drawing to the
        // screen.
        TextureViewRenderer.this.eglRenderer.createEglSurface(texture);
        TextureViewRenderer.this.surfaceWidth = width;
        TextureViewRenderer.this.surfaceHeight = height;
        TextureViewRenderer.this.updateSurfaceSize();
      }

      @MainThread
      public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
      }

      @MainThread
      public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        ThreadUtils.checkIsOnMainThread();
        // Waits for the renderer to release the EGL surface before the texture goes away, but
        // gives up after 200 ms so the main thread cannot hang; interruption is swallowed.
        final CountDownLatch completionLatch = new CountDownLatch(1);
        TextureViewRenderer.this.eglRenderer.releaseEglSurface(completionLatch::countDown);

        try {
          completionLatch.await(200L, TimeUnit.MILLISECONDS);
        } catch (Throwable t) {
        }
        // Returning true tells TextureView it may release the SurfaceTexture after this callback.
        return true;
      }

      public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
      }
    };
    // Computed before the EglRenderer is built because it is passed in as its name.
    this.resourceName = this.getResourceName();
    this.eglRenderer = new EglRenderer(this.resourceName);
    this.setSurfaceTextureListener(this.surfaceTextureListener);
  }
  /**
   * Static entry point used by the relayout runnable posted from checkOnFrameResolutionChanged.
   */
  public static void resizeAndRelayout(TextureViewRenderer textureViewRenderer) {
    textureViewRenderer.updateSurfaceAndLayout();
  }
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  private void checkOnFirstFrame() {
    if (!this.isFirstFrameRendered) {
      this.isFirstFrameRendered = true;
      if (this.rendererEvents != null) {
        this.rendererEvents.onFirstFrameRendered();
      }
    }
  }

  private void checkOnFrameResolutionChanged(VideoFrame videoFrame) {
    synchronized(this) {
      // A rotation change alone also counts: a 640x480 frame turning from 0 to 90 degrees changes
      // the rotated size to 480x640 and the rotation to 90.
      if (this.rotatedFrameWidth != videoFrame.getRotatedWidth() || this.rotatedFrameHeight != videoFrame.getRotatedHeight() || this.frameRotation != videoFrame.getRotation()) {
        VideoFrame.Buffer buffer = videoFrame.getBuffer();
        if (this.rendererEvents != null) {
          // Reports the unrotated buffer size plus the rotation, not the rotated size that is
          // stored below.
          this.rendererEvents.onFrameResolutionChanged(buffer.getWidth(), buffer.getHeight(), videoFrame.getRotation());
        }

        this.rotatedFrameWidth = videoFrame.getRotatedWidth();
        this.rotatedFrameHeight = videoFrame.getRotatedHeight();
        this.frameRotation = videoFrame.getRotation();
        // Posted rather than called directly because updateSurfaceSize and requestLayout check for
        // the main thread.
        mainHandler.post(() -> resizeAndRelayout(this));
      }
    }
  }

  @NonNull
  private String getResourceName() {
    try {
      // A view without a resource id makes the lookup throw NotFoundException, so the name falls
      // back to an empty prefix.
      return this.getResources().getResourceEntryName(this.getId()) + ": ";
    } catch (Resources.NotFoundException e) {
      return "";
    }
  }

  /**
   * Delegates unchanged to EglRenderer, which owns the listener list; removeFrameListener undoes
   * this.
   */
  public void addFrameListener(@NonNull EglRenderer.FrameListener listener, float scale, @NonNull RendererCommon.GlDrawer drawerParam) {
    this.eglRenderer.addFrameListener(listener, scale, drawerParam);
  }

  public void addFrameListener(@NonNull EglRenderer.FrameListener listener, float scale) {
    this.eglRenderer.addFrameListener(listener, scale);
  }

  @MainThread
  public void setScalingType(@NonNull RendererCommon.ScalingType scalingType, @NonNull RendererCommon.ScalingType scalingTypeMirrored) {
    ThreadUtils.checkIsOnMainThread();
    this.videoLayoutMeasure.setScalingType(scalingType, scalingTypeMirrored);
    // Triggers onMeasure so the new scaling is applied to the view size.
    this.requestLayout();
  }

  @MainThread
  public void setScalingType(@NonNull RendererCommon.ScalingType scalingType) {
    ThreadUtils.checkIsOnMainThread();
    this.videoLayoutMeasure.setScalingType(scalingType);
    this.requestLayout();
  }

  @MainThread
  public void setMirror(boolean mirror) {
    this.eglRenderer.setMirror(mirror);
  }

  private void updateSurfaceAndLayout(){
    this.updateSurfaceSize();
    this.requestLayout();
  }

  @MainThread
  private void updateSurfaceSize() {
    ThreadUtils.checkIsOnMainThread();
    synchronized(this) {
      // Guards the divisions below against zero and skips sizing until a frame has arrived and the
      // view is laid out.
      if (this.rotatedFrameWidth != 0 && this.rotatedFrameHeight != 0 && this.getWidth() != 0 && this.getHeight() != 0) {
        float layoutAspectRatio = (float)this.getWidth() / (float)this.getHeight();
        int frameWidth = this.rotatedFrameWidth;
        int frameHeight = this.rotatedFrameHeight;
        int drawnFrameWidth;
        int drawnFrameHeight;
        // Crops the frame to the view's aspect ratio, then clamps to the view size. View 1000x500
        // (2.0) with frame 1920x720 (2.67): drawn 1440x720, surface min(1000,1440) by
        // min(500,720), which is 1000x500. With frame 1280x720: drawn 1280x640, surface again
        // 1000x500.
        if ((float)frameWidth / (float)frameHeight > layoutAspectRatio) {
          drawnFrameWidth = (int)((float)frameHeight * layoutAspectRatio);
          drawnFrameHeight = frameHeight;
        } else {
          drawnFrameWidth = frameWidth;
          drawnFrameHeight = (int)((float)frameWidth / layoutAspectRatio);
        }

        int surfaceWidth = Math.min(this.getWidth(), drawnFrameWidth);
        int surfaceHeight = Math.min(this.getHeight(), drawnFrameHeight);
        if (surfaceWidth != TextureViewRenderer.this.surfaceWidth || surfaceHeight != TextureViewRenderer.this.surfaceHeight) {
          TextureViewRenderer.this.surfaceWidth = surfaceWidth;
          TextureViewRenderer.this.surfaceHeight = surfaceHeight;
        }
      } else {
        // Zero marks that no usable size is known yet.
        TextureViewRenderer.this.surfaceHeight = TextureViewRenderer.this.surfaceWidth = 0;
      }
    }
  }

  @MainThread
  public boolean init(@NonNull EglBase.Context sharedContext, @Nullable RendererCommon.RendererEvents rendererEvents) {
    // Uses the plain EGL config and a GlRectDrawer as defaults.
    return this.init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN, new GlRectDrawer());
  }

  @MainThread
  public boolean init(@NonNull EglBase.Context sharedContext, @Nullable RendererCommon.RendererEvents rendererEvents, @NonNull int[] configAttributes, @NonNull RendererCommon.GlDrawer drawer) {
    // A second init returns false and changes nothing; this check runs before the main-thread
    // assertion.
    if (this.isInitialized) return false;
    ThreadUtils.checkIsOnMainThread();
    this.rendererEvents = rendererEvents;
    synchronized(this) {
      // Resetting to zero makes the first frame after init register as a resolution change and so
      // trigger a relayout.
      this.rotatedFrameWidth = 0;
      this.rotatedFrameHeight = 0;
      this.frameRotation = 0;
    }

    // isInitialized turns true only after the EglRenderer has been initialized.
    this.eglRenderer.init(sharedContext, configAttributes, drawer);
    this.isInitialized = true;
    return true;
  }

  public void release() {
    // Clearing the flag lets init be called again after release.
    this.isInitialized = false;
    this.eglRenderer.release();
  }

  public void removeFrameListener(@NonNull EglRenderer.FrameListener listener) {
    this.eglRenderer.removeFrameListener(listener);
  }

  @MainThread
  public boolean isInitialized(){
    return this.isInitialized;
  }

  @Override
  public void onFrame(VideoFrame frame) {
    // Callbacks and size tracking run before the frame is handed to the EglRenderer for drawing.
    this.checkOnFirstFrame();
    this.checkOnFrameResolutionChanged(frame);
    this.eglRenderer.onFrame(frame);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    ThreadUtils.checkIsOnMainThread();
    Point size;
    synchronized(this) {
      // Size is measured from the rotated frame dimensions, read under the lock that the frame
      // path writes them under.
      size = this.videoLayoutMeasure.measure(widthMeasureSpec, heightMeasureSpec, TextureViewRenderer.this.rotatedFrameWidth, TextureViewRenderer.this.rotatedFrameHeight);
    }

    this.setMeasuredDimension(size.x, size.y);
  }

  @Override
  @MainThread
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    ThreadUtils.checkIsOnMainThread();
    // Keeps the EglRenderer drawing at the view's current width-to-height ratio.
    this.eglRenderer.setLayoutAspectRatio((float)(right - left) / (float)(bottom - top));
    // Recomputes the surface size for the new layout bounds.
    this.updateSurfaceSize();
  }
}
