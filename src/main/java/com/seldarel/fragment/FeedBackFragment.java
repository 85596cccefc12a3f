/*
 * Runs the feedback screen: onCreateView inflates the layout, initViews looks up the input,
 * counter, layout and button views, and setListeners attaches listener objects that each receive
 * this fragment, so they can reach its public and package-level fields and methods. toggleKeyboard
 * and hideKeyboard drive the soft keyboard through one lazily fetched InputMethodManager. onPause
 * empties both inputs and resets the counter, and onResume and onPause report logTag to b_2.
 */
package com.seldarel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarel.R;
import com.d.a.b_2;

/**
 * 描述 : 问题反馈界面
 */
public class FeedBackFragment extends Fragment {

	/**
	 * Passed to b_2 in both onResume and onPause.
	 */
	private final String logTag = "FeedBackFragment";
	/**
	 * 主页面布置文件
	 */
	private View rootView;
	/**
	 * 问题反馈内容
	 */
	public EditText feedbackInput;
	
	TextView wordCountText;
	/**
	 * 联系方式
	 */
	EditText contactInput;
	
	private InputMethodManager inputMethodManager;
	/**
	 * 滚动View
	 */
	private LinearLayout contentLayout;
	

	/**
	 * 键盘弹上的监听
	 */
	private LinearLayout bottomLayout;
	/**
	 * 清除文本框按钮
	 */
	private ImageView clearImage;
	
	private Button submitButton;
	
	/**
	 * 异步请求处理类
	 */
	Handler handler = new FeedBackHandler(this);
	
	/**
	 * mainHandler points at the same FeedBackHandler object as handler. onStop() clears only handler,
	 * so mainHandler keeps that handler reachable.
	 */
	Handler mainHandler  = handler;
	
	/**
	 * Fragments need a public no-argument constructor so the system can recreate them.
	 */
	public FeedBackFragment() {
		super();
	}

	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.feedback, null);
		// initViews must run before setListeners, because the listeners are attached to the views
		// it assigns.
		initViews();
		setListeners();
		return rootView;
	}

	private void initViews() {
		wordCountText = (TextView) rootView.findViewById(R.id.feedback_text);
		contentLayout = (LinearLayout) rootView
				.findViewById(R.id.feedback_content);
		bottomLayout = (LinearLayout) rootView
				.findViewById(R.id.feedback_bottom);
		// Each instance keeps its own feedback input.
		feedbackInput = (EditText) rootView.findViewById(R.id.feedback_input);
		contactInput = (EditText) rootView.findViewById(R.id.contact_input);
		submitButton = (Button) rootView.findViewById(R.id.feedback_submit);
		clearImage = (ImageView) rootView.findViewById(R.id.feedback_close);
		feedbackInput.setFocusable(true);
		feedbackInput.setFocusableInTouchMode(true);
		// getActivity() is non-null here because onCreateView only runs while the fragment is
		// attached.
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	/**
	 * Starts true; in this class only hideKeyboard writes it, setting it back to true.
	 */
	boolean keyboardHidden = true;

	private void setListeners() {
		clearImage.setOnClickListener(new FeedBackCloseClickListener(this));
		submitButton.setOnClickListener(new FeedBackSubmitListener(this));
		contentLayout.setOnTouchListener(new FeedBackInputTouchListener(this));
		
		//用作事件透传，用户将事件透传到ScrollView上面
		bottomLayout.setOnTouchListener(new FeedBackScrollTouchListener(this));
		
		feedbackInput.setOnFocusChangeListener(new FeedBackContentFocusListener(this));
		
		//当反馈内容输入框被点击时候，触发事件，弹出键盘
		feedbackInput.setOnTouchListener(new FeedBackContentTouchListener(this));
		
		feedbackInput.addTextChangedListener(new FeedBackTextWatcher(this));

		contactInput.setOnTouchListener(new FeedBackContactTouchListener(this));

		contactInput.setOnFocusChangeListener(new FeedBackContactFocusListener(this));

	}
	
   

	/**
	 * 显示键盘
	 */
	public void toggleKeyboard() {
		// Fetched again if missing so the method works even when called before initViews.
		if(inputMethodManager == null){
			inputMethodManager = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
		}
		 //显示键盘
		if(inputMethodManager.isActive()){
			  // toggleSoftInput flips the keyboard's state, so it shows the keyboard only if it is
			  // currently hidden.
			  inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		 }
	}

	


	@Override
	public void onResume() {
		super.onResume();
		b_2.a(logTag);
	}

	@Override
	public void onPause() {
		super.onPause();
		b_2.b(logTag);
		
		// Null checks cover a pause before onCreateView has assigned the views.
		if(feedbackInput != null){
			feedbackInput.setText("");
		}
		if(wordCountText != null){
			// Resets the counter to match the now empty input, for example "0/400".
			wordCountText.setText("0/400");
		}
		if(contactInput != null){
			contactInput.setText("");
		}
		
	}
	
	/**
	 * Clearing both focus flags keeps either field from taking focus and reopening the keyboard;
	 * nothing in this class turns them back on.
	 */
	public void disableEditing(){
		feedbackInput.setFocusable(false);
		feedbackInput.setFocusableInTouchMode(false);
		contactInput.setFocusable(false);
		contactInput.setFocusableInTouchMode(false);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if (handler != null) {
			// Only this field is cleared; mainHandler still holds the same handler object.
			handler = null;
		}
	}


	public void hideKeyboard(){
		if(inputMethodManager == null){
			inputMethodManager = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
		}
		if(inputMethodManager.isActive()){
			// Editing is disabled before hiding so neither field can grab focus during the hide.
			disableEditing();
			inputMethodManager.hideSoftInputFromWindow(feedbackInput.getWindowToken(), 0);
			// Both tokens are used because either field may hold the keyboard; keyboardHidden is
			// set only when the manager reports active.
			inputMethodManager.hideSoftInputFromWindow(contactInput.getWindowToken(), 0);
			keyboardHidden = true;
		}
	}

	

}
