package app.question.actions

/**
 * What the question list screen shows: [LoadingState] while nothing has arrived, then a
 * [QuestionListState] with the questions and rags.
 */
interface QuestionState

/** No list has arrived yet. */
object LoadingState : QuestionState
