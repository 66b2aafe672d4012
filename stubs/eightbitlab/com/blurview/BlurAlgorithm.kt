// Stand-in for Dimezis BlurView's blur algorithms (eightbitlab.com.blurview): the BlurAlgorithm
// type, RenderEffectBlur (Android 12 and later) and RenderScriptBlur (earlier versions). No package
// registry serves BlurView, so this small stand-in is compiled with the app. Nothing is blurred:
// they only say which kind was chosen.
package eightbitlab.com.blurview

import android.content.Context

interface BlurAlgorithm

class RenderEffectBlur : BlurAlgorithm

class RenderScriptBlur(val context: Context) : BlurAlgorithm
