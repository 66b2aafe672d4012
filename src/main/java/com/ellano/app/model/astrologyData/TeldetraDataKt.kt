/*
 * Maps a question type number, compared against the type of each QuestionType entry, to a
 * localized title, a localized description or the navigation resource id of the screen for asking
 * that question. JvmName keeps the Java-facing class name TeldetraDataKt. The three functions
 * cover the same seven entries, so a new question type needs a branch in each. Without one, its
 * title and description come back empty and navigation lands on fragment_ask_year.
 */
@file:JvmName("TeldetraDataKt")

package com.ellano.app.model.astrologyData

import android.content.Context
import app.resources2.ResourceIds
import app.resources2.StringIds
import com.ellano.app.model.enumData.QuestionType

/**
 * Returns an empty string for any number that matches none of the seven branches; when takes the
 * first branch that matches.
 */
fun getQuestionTypeTitle(questionType: Int,context: Context): String {
    return when (questionType) {
        QuestionType.YearAnnualQuest.type -> {
            context.getString(StringIds.year_forecast)
        }
        QuestionType.RelationShipQuest.type -> {
            context.getString(StringIds.learn_relationship) }
        QuestionType.TeldetraQuest.type -> {
            context.getString(StringIds.quest_teldetra) }
        QuestionType.Rektifikasyon.type -> {
            context.getString(StringIds.ask_rektifikasyon)
        }
        QuestionType.NatalAnalyiz.type -> {
            context.getString(StringIds.ask_natal_chart)
        }
        QuestionType.Eleksiyon.type -> {
            context.getString(StringIds.ask_eleksiyon)
        }
        QuestionType.Astrokartografi.type -> {
            context.getString(StringIds.ask_astrokartografi)
        }
        else -> {""}
    }
}

/**
 * Uses the same branch order as getQuestionTypeTitle and likewise returns an empty string for
 * unmatched numbers.
 */
fun getQuestionTypeDescription(questionType: Int,context: Context): String {
    return when (questionType) {
        QuestionType.YearAnnualQuest.type -> {
            context.getString(StringIds.year_forecast_desc)
        }
        QuestionType.RelationShipQuest.type -> {
            context.getString(StringIds.relationship_desc)
        }
        QuestionType.TeldetraQuest.type -> {
            context.getString(StringIds.ask_question_daily_desc)
        }
        QuestionType.Rektifikasyon.type -> {
            context.getString(StringIds.desc_rektifikasyon)
        }
        QuestionType.NatalAnalyiz.type -> {
            context.getString(StringIds.desc_natalchart)
        }
        QuestionType.Eleksiyon.type -> {
            context.getString(StringIds.desc_eleksiyon)
        }
        QuestionType.Astrokartografi.type -> {
            context.getString(StringIds.desc_astrokartografi)
        }
        else -> {""}
    }

}





fun getQuestionTypeNavigate(questionType: Int): Int
{
    return when(questionType){
        QuestionType.YearAnnualQuest.type -> {
            ResourceIds.fragment_ask_year
        }
        QuestionType.RelationShipQuest.type -> {
            ResourceIds.askRelationShip
        }
        QuestionType.TeldetraQuest.type -> {
            ResourceIds.askRalterexFragment
        }
        QuestionType.Rektifikasyon.type -> {
            ResourceIds.fragment_ask_rektifikasyon
        }
        QuestionType.NatalAnalyiz.type -> {
            ResourceIds.fragment_ask_natalanaliz
        }
        QuestionType.Eleksiyon.type -> {
            ResourceIds.fragment_ask_eleksiyon
        }
        QuestionType.Astrokartografi.type -> {
            ResourceIds.fragment_ask_astrokartografi
        }
        else -> {
            // Unmatched numbers fall back to fragment_ask_year, the same id as YearAnnualQuest, so
            // callers cannot tell an unknown type from a yearly one by the result.
            ResourceIds.fragment_ask_year
        }
    }
}
