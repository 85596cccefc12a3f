/*
 * Shows the risk-control details of one product. onCreate takes the serialized ProductInfo extra
 * and, when a network is present, queues a GET for that product's risks; otherwise it only shows a
 * toast. showRiskInfo writes a RiskInfo into the text views and masks most of them for one product
 * type. It passes the risk-control HTML to setRichText, which moves each jpg image into an
 * ImageView in imageContainer and records its URL in imageUrls.
 */
package com.seldarel.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.seldarel.R;
import com.seldarel.modle.ProductInfo;
import com.seldarel.modle.RiskInfo;
import com.seldarel.network.RequestManager;
import com.seldarel.util.CacheBuster;
import com.seldarel.util.CommonDialog;
import com.seldarel.util.HtmlImageGetter;
import com.seldarel.util.LogUtils;
import com.seldarel.util.NetworkUtils;
import com.seldarel.util.ToastUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProjectRiskActivity extends BaseActivity{

    private TextView guaranteeText;

	private TextView guaranteeLayout;
	RelativeLayout noNetworkLayout;
	private TextView loanPrincipalText;
	private TextView repaymentSourceText;
	private TextView creditRecordText;
	private TextView financialText;
	private TextView riskControlText;
	private LinearLayout imageContainer;
	private TextView projectInfoText;
	ProductInfo productInfo;
	ScrollView scrollView;		
	/**
	 * Holds one URL per ImageView added by setRichText, in the order the images were added to
	 * imageContainer.
	 */
	ArrayList<String>  imageUrls;	
	private void initViews(){               
		setTitle(this, "项目风控信息");
		imageUrls=new ArrayList<String>();
		guaranteeText = (TextView) findViewById(R.id.guarantee_agencies);
		loanPrincipalText = (TextView) findViewById(R.id.loan_principal);
		repaymentSourceText = (TextView) findViewById(R.id.repayment_source);
		creditRecordText = (TextView) findViewById(R.id.credit_record);
		riskControlText = (TextView) findViewById(R.id.risk_control);
		financialText= (TextView) findViewById(R.id.financial_situation);
		guaranteeLayout = (TextView) findViewById(R.id.layout_guarantee);
		projectInfoText= (TextView) findViewById(R.id.project_info);
		imageContainer=(LinearLayout)findViewById(R.id.image_container);
		noNetworkLayout = (RelativeLayout) findViewById(R.id.network_error);
		scrollView=(ScrollView)findViewById(R.id.scrollView);
	}	

	void showRiskInfo(RiskInfo riskInfo){
		if (riskInfo != null){               
			// The guarantee row is shown only when agencies is non-null and the type is not chedi.
			// Both the label and the value are hidden otherwise.
			if(riskInfo.getGuaranteeAgencies()!=null&&!riskInfo.getTypeNid().equals("chedi")){
				if (riskInfo.getTypeNid().equals("peizi")) {
					guaranteeLayout.setVisibility(View.VISIBLE);
					guaranteeText.setText("保密");
				} else {
					guaranteeLayout.setVisibility(View.VISIBLE);
					guaranteeText.setText(riskInfo.getGuaranteeAgencies() + "");
				}
			}else{
				guaranteeLayout.setVisibility(View.GONE);
				guaranteeText.setVisibility(View.GONE);
			}
			if(riskInfo.getLoanPrincipal()!=null){
				loanPrincipalText.setText(riskInfo.getLoanPrincipal() + "");
			}
			// For peizi, four sections get a privacy placeholder and the project info heading gets
			// a fixed title. For other types, a null field leaves the view's layout text
			// unchanged.
			if(riskInfo.getTypeNid().equals("peizi")){
				creditRecordText.setText("保密");
				financialText.setText("保密");
				repaymentSourceText.setText("保密");
				riskControlText.setText("保密");
				projectInfoText.setText("项目信息");
			}else{
				if(riskInfo.getCreditRecord()!=null){                
					creditRecordText.setText(riskInfo.getCreditRecord()+ "");    
				}              
				if(riskInfo.getFinancialSituation()!=null){
					financialText.setText(riskInfo.getFinancialSituation()+"");
				}

				if(riskInfo.getRepaymentSource()!=null){
					repaymentSourceText.setText(riskInfo.getRepaymentSource() + "");    
				} 
				if(riskInfo.getRiskControl()!=null){
					setRichText(riskControlText,riskInfo.getRiskControl());
				}
			}
		}
	}	
	private void bindListeners(){
		back(this);
		// Tapping the offline panel is handled by ProjectRiskRetryClickListener, which holds this
		// activity.
		noNetworkLayout.setOnClickListener(new ProjectRiskRetryClickListener(this));
	}
	// Moves each <img> tag's jpg into its own ImageView and renders the remaining text as HTML
	public void setRichText(TextView textView,String value){
		// The lazy pattern matches one whole img tag at a time. The URL pattern takes the first
		// text that starts with http and runs up to jpg inside that tag.
		String pattern="<img(.*?)/>";
		String urlPattern="http(.*?).jpg";
		Pattern p=Pattern.compile(pattern);
		Matcher m=p.matcher(value);
		int index=0;
		while(m.find()){
			String imageHtml=m.group();
			Matcher imageMatcher=Pattern.compile(urlPattern).matcher(imageHtml);
			if(imageMatcher.find()){
				String imageUrlTemp=imageMatcher.group();
				ImageView imageView=new ImageView(this);
				// The tag counts every img tag, including tags without a jpg URL. It lines up with
				// positions in imageUrls only when every tag yields a URL.
				imageView.setTag(index);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setOnClickListener(new ProjectRiskImageClickListener(this,imageView));	
				RequestManager.getInstance(this).loadImage(imageView, imageUrlTemp, 0, 0);
				imageContainer.addView(imageView);		
				imageUrls.add(imageUrlTemp);
			}
			// replaceFirst removes the tag just handled. Building a new matcher on the shorter
			// string means each loop finds the next remaining tag at the front, and the loop stops
			// once no tag is left.
			m=p.matcher(m.replaceFirst(""));
			index++;
		}
		// No img tag is left at this point, so this replaceAll hands back the text with all tags
		// already stripped.
		CharSequence cs=m.replaceAll("");
		// Any remaining image references in the HTML are resolved by HtmlImageGetter for this
		// TextView.
		cs=Html.fromHtml(cs.toString(), new HtmlImageGetter(textView,this), null);
		textView.setText(cs);
	}
	public void requestRiskInfo(String productId) {
		String requestUrl= CacheBuster.appendTimestamp("https://mapi.example/invests/general/" + productId
				+ "/risks");
		LogUtils.log("ProjectRiskActivity","获取项目风险信息接口=" + requestUrl);
		CommonDialog.showLoading(this);

		ProjectRiskRequest request = new ProjectRiskRequest(this, Method.GET,
				requestUrl, null, new ProjectRiskResponseListener(this),
				new ProjectRiskErrorListener(this));
		RequestManager.getInstance(this).addToRequestQueue(request);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_project_risk_info);
		mPageName = "ProjectRiskActivity";
		mContext=this;
		productInfo = (ProductInfo) this.getIntent().getSerializableExtra(
				"productInfo");

		// If the productInfo extra is missing, no request is made and the views keep their layout
		// text.
		if (productInfo != null){

			if (NetworkUtils.isNetworkAvailable(ProjectRiskActivity.this)) {
				// Volley hands responses to the main thread after this method returns, so the
				// views that initViews finds below are set before any response handler runs.
				requestRiskInfo(productInfo.getId());
			} else {
				ToastUtil.showToast(this,
						"没有网络");
			}
		}
		initViews();
		bindListeners();

	}	
	@Override
	protected void onStop() {
		super.onStop();
	} 
}
