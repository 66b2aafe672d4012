package questions

import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment

/**
 * Hilt base of the my-questions screen; the screen's handler reads its binding as viewBinding. The
 * fragment's fields are injected from the fragment component once.
 */
abstract class QuestionBaseFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {
    val viewBinding: VB
        get() = binding
}
