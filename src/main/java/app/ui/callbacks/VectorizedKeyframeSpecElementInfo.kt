/*
 * An immutable keyframe entry that pairs a vector value with its easing and an arc mode number,
 * compared and hashed by all three fields through their own equals and hashCode.
 */
package app.ui.callbacks

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

public class VectorizedKeyframeSpecElementInfo(_vectorValue: AnimationVector, easing: Easing, arcMode: Int) {
  public val easing: Easing

  public val vectorValue: AnimationVector

  public val arcMode: Int

  init {
    vectorValue = _vectorValue
    this.easing = easing
    this.arcMode = arcMode
  }

  public override fun equals(other: Any?) : Boolean {
    if ((this === other)) {
      return true
    }
    if (other !is VectorizedKeyframeSpecElementInfo) {
      return false
    }
    val vectorizedKeyframeSpecElementInfo = other
    if (vectorValue != vectorizedKeyframeSpecElementInfo.vectorValue) {
      return false
    }
    if (easing != vectorizedKeyframeSpecElementInfo.easing) {
      return false
    }
    return arcMode == vectorizedKeyframeSpecElementInfo.arcMode
  }

  public override fun hashCode() : Int {
    // Expands to vectorHash*961 + easingHash*31 + arcMode; vector hash 1, easing hash 2 and
    // arcMode 0 give 961 + 62 = 1023.
    return arcMode + (easing.hashCode() + vectorValue.hashCode() * 31) * 31
  }

  public override fun toString() : String {
    // The arc mode is printed wrapped as ArcMode(value=...) even though it is stored as a plain
    // Int.
    return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=" +
      ("ArcMode(value=" + arcMode + ")") + ")"
  }
}
