/*
 * Lets the user pick a picture, copies it into the compress picture directory, compresses it and
 * previews it, then on send reads the compressed file, Base64-encodes it and uploads it. A success
 * answer carries a "results" value that a second request files with the package name and channel,
 * after which a toast shows and the screen closes. picPath is the only state shared between the
 * pick path in onActivityResult and the send button, and it is set only when a compression
 * finishes. Every failure shows a toast and leaves the screen open.
 */
package com.norretia.dayima.ui.ad.no_ad;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norretia.dayima.R;
import com.norretia.dayima.base.BaseActivity;
import com.norretia.dayima.base.ResultEntity;
import com.norretia.dayima.databinding.CommentUploadActivityBinding;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.util.FileUtil;
import com.norretia.dayima.util.ImgCompressUtil;
import com.norretia.dayima.util.LogUtil;
import com.norretia.dayima.util.PackageUtil;
import com.norretia.dayima.util.ScreenUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The good review: go to the store, attach a screenshot of the review (compressed), send it.
 */
public class CommentUploadActivity extends BaseActivity {
    /**
     * Request code that ties the picker's answer to onActivityResult; answers with any other code
     * are ignored there.
     */
    private static final int REQUEST_PIC = 1;
    CommentUploadActivityBinding binding;
    /**
     * Path of the compressed screenshot; empty until a compression finishes, which is what makes
     * the send button refuse. A failed pick or compression leaves the previous value in place.
     */
    private String picPath;

    @Override
    protected View getLayoutRes() {
        binding = CommentUploadActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setWhiteStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("好评免广告");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onViewClicked() {
        binding.tvToAppStore.setOnClickListener(v -> AppStorePop.toAppStore(this));
        binding.imgPic.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PIC));
        binding.tvSend.setOnClickListener(v -> {
            if (isEmpty(picPath)) {
                showShortToast("请先上传好评截图");
                return;
            }
            // The whole file is read into memory and encoded with NO_WRAP, so the string has no
            // line breaks; the try block closes the stream, and a read error sends nothing.
            try (InputStream in = new FileInputStream(picPath)) {
                uploadImg(Base64.encodeToString(read(in), Base64.NO_WRAP));
            } catch (IOException e) {
                showShortToast("图片读取失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PIC || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        File file = new File(FileUtil.getCompressPicDirectory(this), "comment_" + System.currentTimeMillis() + ".jpg");
        // The content URI is copied to a real file because the compressor takes a path.
        // openInputStream can return null, which read would dereference, so that
        // NullPointerException is caught with the read and write errors.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            out.write(read(in));
        } catch (IOException | NullPointerException e) {
            showShortToast("图片读取失败");
            return;
        }
        ImgCompressUtil.compressImgLuban(this, file.getAbsolutePath(), new ImgCompressUtil.CompressListener() {
            @Override
            public void finish(String url_save) {
                picPath = url_save;
                Glide.with(CommentUploadActivity.this).load(new File(url_save)).into(binding.imgPic);
            }

            @Override
            public void error(String msg) {
                showShortToast("图片压缩失败");
            }
        });
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8192-byte chunks until read returns -1 at end of stream; a 20000-byte file
        // arrives as 8192, 8192 and 3616 bytes.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void uploadImg(String base64) {
        RetrofitUtil.getUserRequest().uploadCommentImg("add", PackageUtil.getPackageName(this), base64).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for an error status, which lands in the NullPointerException
                    // branch with the data_fail toast.
                    String json = response.body().string();
                    LogUtil.e(json);
                    JSONObject object = new JSONObject(json);
                    // A missing status counts as -1, so it falls to the else branch, which shows
                    // the answer's msg, or an empty string if there is none.
                    if (object.optInt("status", -1) == 0) {
                        RetrofitUtil.getUserRequest().updateComment(PackageUtil.getPackageName(CommentUploadActivity.this), object.getString("results"),
                                "好评截图", PackageUtil.CHANNEL).enqueue(ResultEntity.callback(CommentUploadActivity.this, () -> {
                            showShortToast("提交成功，审核通过后将为您关闭广告");
                            finish();
                        }));
                    } else {
                        showShortToast(object.optString("msg"));
                    }
                } catch (IOException | NullPointerException | JSONException e) {
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
