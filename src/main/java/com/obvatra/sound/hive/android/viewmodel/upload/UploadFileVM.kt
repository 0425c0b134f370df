/*
 * Exposes file and image uploads to the UI as read-only StateFlows. Each flow is backed by a
 * private MutableStateFlow that a coroutine in viewModelScope updates from the repository's
 * success and error callbacks. The batch methods (uploadAgentStyles and uploadFiles) clear their
 * list and start one async task per input on Dispatchers.IO. They wait for all tasks, then publish
 * every per-item result at once. Single uploads turn response code 200 into Success, and any other
 * code or thrown error into Fail.
 */
package com.obvatra.sound.hive.android.viewmodel.upload

import androidx.lifecycle.viewModelScope
import com.obvatra.sound.hive.android.base.viewmodel.BaseViewModel
import com.obvatra.sound.hive.android.bean.response.StyleBean
import com.obvatra.sound.hive.android.bean.status.UpAgentIconStatus
import com.obvatra.sound.hive.android.bean.status.UpFileStatus
import com.obvatra.sound.hive.android.bean.status.UploadAgentImageResult
import com.obvatra.sound.hive.android.bean.status.UploadImageStatus
import com.obvatra.sound.hive.android.bean.status.UploadResult
import com.obvatra.sound.hive.android.bean.status.UploadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiRepository

/**
 * All network work goes through this repository's uploadFile or uploadImage.
 */
class UploadFileVM(
    var repos: ApiRepository
) :
    BaseViewModel() {
    /**
     * Holds only the latest job started by uploadLocalImage, because each call overwrites it.
     */
    private var upLocalImageJob: Job? = null

    /**
     * Does nothing until uploadLocalImage has stored a job.
     */
    fun cancelUpLocalImageJob() {
        upLocalImageJob?.cancel()
    }

    /**
     * Results of the latest uploadAgentStyles batch, with one entry per input item.
     */
    private val _uploadImageResults =
        MutableStateFlow<List<UploadAgentImageResult>>(emptyList())
    val uploadImageResults: StateFlow<List<UploadAgentImageResult>> =
        _uploadImageResults.asStateFlow()

    /**
     * For example, three items where the second has a null url publish [result1, Error(item2,
     * ...), result3] once all three finish.
     */
    fun uploadAgentStyles(filePaths: List<StyleBean.AgentStyleItem>) {
        viewModelScope.launch {
            // Cleared first so observers don't keep showing the previous batch while this one
            // runs.
            _uploadImageResults.update { emptyList() } // 初始化为空列表

            try {
                // 在 IO 线程执行
                val results = withContext(Dispatchers.IO) {
                    // map keeps the input order, and awaitAll returns results in that order
                    // whatever order the uploads finish in.
                    filePaths.map { item ->
                        async {
                            // Set by whichever repository callback runs, then returned once
                            // uploadFile returns.
                            var result: UploadAgentImageResult? = null
                            // Items without a url become an Error straight away, and the
                            // repository is never called for them.
                            if (item.url == null) {
                                result = UploadAgentImageResult.Error(
                                    item,
                                    "文件地址为空"
                                )
                                return@async result
                            }
                            // An error with a null message is recorded with an empty string.
                            repos.uploadFile(
                                item.url!!,
                                onSuccess = { response ->
                                    result = UploadAgentImageResult.Success(
                                        item,
                                        response
                                    )
                                },
                                onError = { error ->
                                    result = UploadAgentImageResult.Error(
                                        item,
                                        error.message ?: ""
                                    )
                                }
                            )
                            result
                        }
                    }.awaitAll()
                }

                // UI 线程更新上传结果
                _uploadImageResults.update { results as List<UploadAgentImageResult> }

            } catch (e: Exception) {
                // If any task throws, awaitAll rethrows it and the list stays empty rather than
                // partly filled.
                _uploadImageResults.update { emptyList() }

            }
        }
    }

    /**
     * Status of the single uploadFile call, which starts as Idle.
     */
    private val _upFileStatus = MutableStateFlow<UpFileStatus>(UpFileStatus.Idle)
    val upFileStatus: StateFlow<UpFileStatus> = _upFileStatus.asStateFlow()

    /**
     * The reset to Idle runs synchronously before the launch, so collectors see Idle before any
     * outcome.
     */
    fun uploadFile(filePath: String) {
        // 重置为空闲状态
        _upFileStatus.update { UpFileStatus.Idle }
        viewModelScope.launch {
            // 在 IO 线程执行
            withContext(Dispatchers.IO) {
                // Code 200 gives Success with the response data. Any other code gives Fail with
                // the server message, and a thrown error gives Fail with its message.
                repos.uploadFile(
                    filePath,
                    onSuccess = { response ->
                        if (response.code == 200)
                            _upFileStatus.update {
                                UpFileStatus.Success(
                                    response.data
                                )
                            }
                        else
                            _upFileStatus.update {
                                UpFileStatus.Fail(
                                    response.message
                                )
                            }
                    },
                    onError = { error ->
                        _upFileStatus.update {
                            UpFileStatus.Fail(
                                error.message
                            )
                        }
                    }
                )
            }
        }
    }

    // 状态流，保存所有上传结果
    private val _uploadResults = MutableStateFlow<List<UploadResult>>(emptyList())
    /**
     * Results of the latest uploadFiles batch, where errors are wrapped in an Exception that
     * carries the message.
     */
    val uploadResults: StateFlow<List<UploadResult>> = _uploadResults.asStateFlow()

    // 上传多个文件（并发上传，等待所有文件上传完成）
    fun uploadFiles(filePaths: List<String>) {
        viewModelScope.launch {
            _uploadResults.update { emptyList() } // 初始化为空列表

            try {
                // Same pattern as uploadAgentStyles: one async task per path on IO, all awaited
                // together, with order preserved.
                val results = withContext(Dispatchers.IO) {
                    filePaths.map { path ->
                        async {
                            // Every path goes to the repository, because there is no empty-path
                            // check here.
                            var result: UploadResult? = null
                            repos.uploadFile(
                                path,
                                onSuccess = { response ->
                                    result = UploadResult.Success(
                                        path,
                                        response
                                    )
                                },
                                onError = { error ->
                                    result = UploadResult.Error(
                                        path,
                                        Exception(error.message)
                                    )
                                }
                            )
                            result
                        }
                    }.awaitAll()
                }

                // UI 线程更新上传结果
                _uploadResults.update { results as List<UploadResult> }

            } catch (e: Exception) {
                // 失败时保持空列表
            }
        }
    }

    /**
     * Not reset before a new upload, so the previous state stays visible until a callback fires.
     */
    private val _upAgentIconStatus = MutableStateFlow<UpAgentIconStatus>(UpAgentIconStatus.Idle)
    val upAgentIconStatus: StateFlow<UpAgentIconStatus> = _upAgentIconStatus.asStateFlow()
    /**
     * Runs without switching to IO, and the requested type travels with both outcomes so observers
     * can tell which upload finished.
     */
    fun uploadLocalAgentImage(filePath: String, type: UploadType) {
        viewModelScope.launch {
            repos.uploadImage(
                filePath,
                onSuccess = { response ->
                    if (response.code == 200) {
                        // Writes the type into the returned data in place. When data is null,
                        // nothing is written and Success carries null.
                        response.data?.type = type
                        _upAgentIconStatus.update {
                            UpAgentIconStatus.Success(
                                response.code,
                                response.data
                            )
                        }
                    } else
                        _upAgentIconStatus.update {
                            UpAgentIconStatus.Fail(
                                response.code,
                                response.message,
                                type
                            )
                        }
                },
                onError = { error ->
                    _upAgentIconStatus.update {
                        // Thrown errors report code -1 together with the exception message.
                        UpAgentIconStatus.Fail(
                            -1,
                            error.message,
                            type
                        )
                    }
                }
            )
        }
    }

    /**
     * Last outcome of uploadLocalImage, with the same code and message shape as the agent icon
     * status but without a type.
     */
    private val _uploadImageStatus =
        MutableStateFlow<UploadImageStatus>(UploadImageStatus.Idle)
    val uploadImageStatus: StateFlow<UploadImageStatus> = _uploadImageStatus.asStateFlow()
    fun uploadLocalImage(filePath: String) {

        // Stored so cancelUpLocalImageJob can stop this upload. A new call replaces the reference
        // without cancelling the earlier job.
        upLocalImageJob = viewModelScope.launch {
            repos.uploadImage(
                filePath,
                onSuccess = { response ->
                    if (response.code == 200) {
                        _uploadImageStatus.update {
                            UploadImageStatus.Success(
                                response.code,
                                response.data
                            )
                        }
                    } else
                        _uploadImageStatus.update {
                            UploadImageStatus.Fail(
                                response.code,
                                response.message
                            )
                        }
                },
                onError = { error ->
                    _uploadImageStatus.update {
                        // Uses the same -1 code for thrown errors as the agent icon upload.
                        UploadImageStatus.Fail(
                            -1,
                            error.message
                        )
                    }
                }
            )
        }
    }
}
