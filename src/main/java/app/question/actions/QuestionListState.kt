/*
 * Holds both lists and the loading flag; toString labels the state Success whatever isLoading is.
 */
package app.question.actions

import com.ellano.app.model.questionData.Question
import com.ellano.app.model.questionData.Rag

data class QuestionListState(
    val questions: List<Question>,
    val rags: List<Rag>,
    val isLoading: Boolean,
) : QuestionState {
    override fun toString(): String =
        "Success(questions=$questions, rags=$rags, isLoading=$isLoading)"
}
