/*
 * A full-screen dialog for editing a delivery instruction. The text comes in through the
 * arguments, and the result goes back through the target fragment's onActivityResult, so the
 * caller must set a target fragment and request code before showing it.
 */
package com.sollevan.cafe.app.my_cart.ui.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.sollevan.cafe.R

/**
 * Edits the delivery instruction. The argument "instruction" fills the field; Save returns the
 * trimmed text to the target fragment as extra "instruction" with RESULT_OK.
 */
class DeliveryInstructionFragmentDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delivery_instruction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val instructionInput = view.findViewById<EditText>(R.id.instructionInput)
        // Without the argument the field starts empty.
        instructionInput.setText(arguments?.getString(INSTRUCTION_KEY) ?: "")
        view.findViewById<Button>(R.id.btnSaveInstruction).setOnClickListener {
            val intent = Intent().putExtra(INSTRUCTION_KEY, instructionInput.text.toString().trim())
            // With no target fragment the text is dropped and the dialog still closes; the close
            // button returns nothing.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        view.findViewById<View>(R.id.btnCloseInstruction).setOnClickListener { dismiss() }
    }

    companion object {
        private const val INSTRUCTION_KEY = "instruction"
    }
}
