/*
 * Collects an email address for email-link sign-in. onCreateView and onViewCreated inflate and
 * wire the views. onActivityCreated then binds the host listener and the view model and observes
 * the view model's operation through a ProgressObserver built with this fragment. Tapping next
 * validates the address and submits it through the view model. showProgress and hideProgress
 * toggle the next button together with the progress bar.
 */
package auth.emaillink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.utils.AppUtils
import auth.base.BaseFragment
import auth.data.Resource
import auth.observer.ProgressObserver
import auth.validation.EmailValidator
import auth.viewmodel.EmailLinkViewModel
import com.google.android.material.textfield.TextInputLayout
import com.torneto.quickfire.R

/**
 * Fragment that asks the user to enter their email address for email link sign-in.
 */
open class CheckEmailFragment2 : BaseFragment(), View.OnClickListener {
    lateinit var nextButton: Button
    lateinit var progressBar: ProgressBar
    lateinit var emailLayout: TextInputLayout
    lateinit var emailField: EditText
    lateinit var validator: EmailValidator
    lateinit var viewModel: EmailLinkViewModel

    lateinit var listener: EmailLinkPromptListener

    /**
     * Disabling next while the bar shows stops a second tap from submitting the email again. The
     * progress value itself is ignored.
     */
    override fun showProgress(progress: Int) {
        nextButton.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        nextButton.isEnabled = true
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * This runs after onViewCreated, so the button and bar that showProgress touches are already
     * bound when observation starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? EmailLinkPromptListener)?.let {
            listener = it
        } ?: run {
            throw IllegalStateException("Activity must implement EmailLinkPromptEmailListener")
        }
        viewModel = ViewModelProvider(this).get(EmailLinkViewModel::class.java)
        viewModel.init(requireFlowParams())
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.operation.observe(
            viewLifecycleOwner,
            ProgressObserver(this,this,4)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fui_check_email_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nextButton = view.findViewById(R.id.button_next)
        progressBar = view.findViewById(R.id.top_progress_bar)
        nextButton.setOnClickListener(this)

        emailLayout = view.findViewById(R.id.email_layout)
        emailField = view.findViewById(R.id.email)

        validator = EmailValidator(emailLayout, 0)

        // Tapping either the field or its layout goes to onClick, which clears any error shown on
        // the layout.
        emailLayout.setOnClickListener(this)
        emailField.setOnClickListener(this)

        activity!!.setTitle(R.string.fui_email_link_confirm_email_header)

        val emailFooterView: TextView = view.findViewById(R.id.email_footer_tos_and_pp_text)
        AppUtils.applyTermsFooter(requireContext(),requireFlowParams(),emailFooterView)
    }

    override fun onClick(view: View) {
        val id = view.id

        if (id == R.id.button_next) {
            val email = emailField.text.toString()
            // Only an address that passes the validator is sent. Loading is set before submitEmail
            // so the progress state comes first.
            if (validator.validate(email)) {
                viewModel.setResult(Resource.loading())
                viewModel.submitEmail(null, email)
            }
        } else if (id == R.id.email_layout || id == R.id.email) {
            emailLayout.error = null
        }
    }
}
