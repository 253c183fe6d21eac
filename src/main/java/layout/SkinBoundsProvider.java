/*
 * Measures the largest box a skeleton covers over an animation. It first merges the named skins
 * into one temporary skin and applies it. It then samples the animation every stepSize units and
 * unions each frame's Bounds. Afterwards it clears the tracks, puts back the original skin and
 * resets the skeleton. With no animation name, or with a name that skeletonData.a cannot find, it
 * measures the current pose once.
 */
package layout;

import java.util.Collections;
import java.util.List;

import n5.l0;
import n5.p;
import n5.r0_2;
import n5.s0_2;
import n5.s_2;
import n5.t;
import n5.y;
import n5.z;

import o5.f;

public final class SkinBoundsProvider implements BoundsProvider {
  public final List skinNames;
  public final String animationName;
  public final double stepSize;

  public SkinBoundsProvider(String animationName) {
    List list = Collections.EMPTY_LIST;
  // The list chosen here is always empty, so skinNames is always the single name "default".
  this.skinNames = (!(list == null || list.isEmpty()) ? list : Collections.singletonList("default"));
    this.animationName = animationName;
    // With a stepSize of 0.1, an animation whose duration is 2 is sampled 20 times.
    this.stepSize = 0.1;
  }

  @Override
  public Bounds computeBounds(f ctx) {
    l0 skeletonData = (l0) ctx.a;
    t track = (t) ctx.c;
    l0 skeleton = (l0) ctx.b;
    s0_2 originalSkin = skeleton.e_2;

    // Fresh skin that gathers the bones, slots and attachments of every listed skin.
    s0_2 customSkin = new s0_2("custom-skin");
    for (String skinName : (List<String>) this.skinNames) {
      // Names that skeletonData.f cannot resolve are skipped without error.
      s0_2 skin = skeletonData.f(skinName);
      if (skin == null) continue;

      // --- copia bones sin duplicados ---
      q2.b boneIt = skin.c.iterator();
      while (boneIt.hasNext()) {
        y boneData = (y) boneIt.next();
        q2.c_2 bones = customSkin.c;
        // A bone shared by two listed skins is added once, because of the contains check.
        if (!bones.contains(boneData))
          customSkin.c.a(boneData);
      }

      // --- copia slots sin duplicados ---
      q2.b slotIt = skin.d.iterator();
      while (slotIt.hasNext()) {
        z slotData = (z) slotIt.next();
        q2.c_2 slots = customSkin.d;
        // Slots are deduplicated the same way as bones.
        if (!slots.contains(slotData))
          customSkin.d.a(slotData);
      }

      // --- copia attachments ---
      q2.b attIt = skin.b.o.iterator();
      while (attIt.hasNext()) {
        r0_2 ref = (r0_2) attIt.next();
        // Attachment entries are passed on as they are, with no duplicate check here.
        customSkin.b(ref.a, ref.b, ref.c);
      }
    }
    // The merged skin goes to skeleton.j before any measuring, so every Bounds below is taken with
    // it in place.
    skeleton.j(customSkin);
    skeleton.k();

    // ── compute bounds ────────────────────────────────────────────
    p animation;
    if (animationName != null) {
      animation = skeletonData.a(animationName);
    } else {
      animation = null;
    }
    double minX;
    double minY;
    double maxX;
    double maxY;
    if (animation == null) {
      // Bounds setup pose
      Bounds b=  new Bounds(skeleton);
      minX = b.minX;
      minY = b.minY;
      maxX = b.minX + b.width;
      maxY = b.minY + b.height;
    } else {
      track.e(0, animation, false);

      double duration = animation.d;
      // The step count is truncated and is at least 1. A duration of 2 gives 20 samples at 0, 0.1
      // and so on up to 1.9. A duration of 0.05 gives 0.5, which is raised to 1 sample.
      int steps = (int)Math.max(duration / stepSize, 1);

      // Infinite start values let the first sampled frame set the box.
      minX = Double.POSITIVE_INFINITY;
      minY = Double.POSITIVE_INFINITY;
      maxX = Double.NEGATIVE_INFINITY;
      maxY = Double.NEGATIVE_INFINITY;

      for (int i = 0; i < steps; i++) {
        // The first sample advances by 0, so it measures the pose at the animation's start.
        float delta = (i > 0) ? (float)stepSize : 0f;
        ctx.a(delta);

        Bounds b=  new Bounds(skeleton);
        minX = Math.min(minX, b.minX);
        minY = Math.min(minY, b.minY);
        // Each frame's right and bottom edges are rebuilt from minX plus width and minY plus
        // height.
        maxX = Math.max(maxX, b.minX + b.width);
        maxY = Math.max(maxY, b.minY + b.height);
      }
    }

    // If "default" cannot be found, the exception is thrown before any of the resetting below
    // runs.
    s0_2 defaultSkin = ((l0) skeleton.l).f("default");
    if (defaultSkin == null) {
      throw new IllegalArgumentException("Skin not found: " + "default");
    }

    skeleton.j(defaultSkin);

    k3.p state = track.e;

    boolean wasUpdating = state.h;
    // state.h is forced to true for the track-clearing loop and put back to its saved value
    // afterwards.
    state.h = true;

    q2.c_2 tracks2 = track.b;
    int n = tracks2.h;

    // For each non-null entry, the entry and every entry chained through b go to state.c, and each
    // link's b and c are cut as the walk goes. The slot at entry.d is then set to null and state.b
    // runs. For a chain A to B, c(A) and c(B) are called and A.b and A.c become null.
    for (int i = 0; i < n; i++) {
      if (i < 0) {
        throw new IllegalArgumentException("trackIndex must be >= 0.");
      } else {
        if (i < tracks2.h) {
          s_2 entry = (s_2) tracks2.get(i);
          if (entry != null) {
            state.c(entry);

            s_2 current = entry;
            while (true) {
              s_2 next = current.b;
              if (next == null) {
                tracks2.f(entry.d, null);
                break;
              } else {
                state.c(next);
                current.b = null;
                current.c = null;

                current = next;
              }
            }

            state.b();
          }
        }
      }
    }
    // After the per-entry clearing, the track list itself is emptied.
    tracks2.clear();

    state.h = wasUpdating;
    state.b();

    // When the skeleton had no skin before, "default" stays applied.
    if (originalSkin != null) {
      skeleton.j(originalSkin);
    }
    skeleton.k();
    ctx.a(0f);

    Bounds bounds = new Bounds();
    bounds.minX = minX;
    bounds.minY = minY;
    // The union box converts back to the minimum-plus-size form that Bounds uses.
    bounds.width = maxX - minX;
    bounds.height = maxY - minY;
    return bounds;
  }
}
