@file:JvmName("AppUtilsKt")

package com.component.baccarat.util

/**
 * Biến đổi 1 list<derivedCell> theo thứ tự thành bảng
 * @param items danh sách ô theo thứ tự
 * @param rows số hàng (mặc định 16)
 * @param cols số cột (mặc định 6)
 */
fun mapDerivedListToMatrix(
    items: List<AppUtils.DerivedCell?>,
    rows: Int = 16, // Hàng
    cols: Int = 6 // Cột
): List<List<AppUtils.DerivedCell?>> {
    // khởi tạo 1 bảng 96 hàng, mỗi hàng có `cols` ô
    val matrix = mutableListOf<MutableList<AppUtils.DerivedCell?>>()
    // The table always keeps 96 entries. Filling starts one past the last index and moves toward
    // index 0, so newer streaks sit at lower indices.
    var rowCount = 96; // để khi mới khời tạo thì sẽ giữ nguyên 96 hàng
    repeat(96) {
        matrix.add(MutableList(cols) { null }) // khởi tạo hàng với `cols` ô trống
    }
    var row = rowCount
    var col = 0
    var cut = -1
    var last: AppUtils.DerivedCell? = null
    for (current in items) {
        // A change of isRed starts a new streak, and equal values continue the current one. Two
        // null isRed values count as equal.
        if (row == rowCount || current?.isRed != last?.isRed) {
            if (last == null) {// nếu là phần tử đầu tiên thì lùi sang hàng kế tiếp
                row--
                if (row < 0) { // hết hàng thì bỏ hàng cuối và thêm hàng trống vào đầu để giữ 96 hàng
                    // Past index 0, the oldest entry (95) is dropped and an empty one is inserted
                    // at 0. The count stays 96 and writing resumes at 0.
                    matrix.removeAt(95)
                    matrix.add(0, MutableList(cols) { null })
                    row = 0
                }
            } else if (cut != -1 && matrix[cut][0] == null) {//mỗi lần ở list sau cắt (khác với list trước đó thì sẽ lấy cột cắt của list trước để thực hiện thay đổi cột)
                // A new streak returns to the entry saved in cut when a streak turned sideways,
                // provided that entry's top cell is still free.
                row = cut
                col = 0
                cut = -1
            } else {
                if (cut != -1) row = cut // cắt thì trả về lại cột đầu tiên rồi
                // Otherwise it moves to lower indices until it finds an entry whose top cell is
                // empty.
                while (matrix[row][0] != null) { // tìm cột đầu tiên được rỗng theo chiều ngang
                    row--
                    if (row < 0) { // hết hàng thì bỏ hàng cuối và thêm hàng trống vào đầu
                        matrix.removeAt(95)
                        matrix.add(0, MutableList(cols) { null })
                        row = 0
                    }
                }
                col = 0
                cut = -1 // kết thúc cắt
            }
        } else {// nếu lớn hơn 6 cột thì sẽ tạo ra hàng mới
            val nextCol = col + 1
            // Nếu đi xuống gần chạm hàng cuối cùng (bên phải)
            if (nextCol >= cols) {
                // At the last cell the streak turns: it moves to the next entry and stays in the
                // bottom cell. cut keeps the first entry of the turn.
                row--
                if (row < 0) {
                    matrix.removeAt(95)
                    matrix.add(0, MutableList(cols) { null })
                    row = 0
                }
                col = cols - 1
                // Nếu chưa cắt, thì lưu lại hàng này để dùng cho lần cắt sau
                if (cut == -1) cut = row
            } else if (matrix[row][nextCol] == null &&
                (row + 1 >= rowCount || current?.isRed != matrix[row + 1][nextCol]?.isRed)) {
                // ô bên dưới còn trống thì đi xuống
                col = nextCol
            } else {
                // The cell below is taken, or the earlier entry's neighbour has the same isRed, so
                // the streak turns sideways instead of going down.
                row--
                if (row < 0) {
                    matrix.removeAt(95)
                    matrix.add(0, MutableList(cols) { null })
                    row = 0
                }
                // Nếu chưa cắt, thì lưu lại hàng này để dùng cho lần cắt sau
                if (cut == -1) cut = row
            }
        }
        if (row < 96 && col < cols && cols >= 0) {
            matrix[row][col] = current
        }

        last = current
    }
    // Cắt bỏ các hàng trống ở đầu
    val originalMatrix = matrix
    // Leading entries with no cell set were never reached and are dropped; for example, if 90 were
    // unused, 6 remain.
    val firstNotEmptyIndex = originalMatrix.indexOfFirst { matrix ->
        !matrix.isNullOrEmpty() && matrix.any { n -> n != null }
    }
    // With no cell set at all, an empty rows × cols table is returned.
    if (firstNotEmptyIndex == -1) {
        return MutableList(rows) { MutableList(cols) { null } }
    }
    val trimmed = originalMatrix.drop(firstNotEmptyIndex)

    // Xử lý cột chèn override
    var c = trimmed.lastIndex
    // This runs only when more than `rows` entries remain. Streaks in entries from the last index
    // down to `rows`, which take() drops, are traced and their cells after the top one cleared, so
    // their tails in kept entries vanish too.
    if (rows <= c) {
        while (c >= 0) {
            var i = 1
            var r = c
            var isRed: AppUtils.DerivedCell? = trimmed[c][0]
            // Tracing follows same-isRed cells down the entry, then along the bottom cell toward
            // lower indices, then diagonally up when a cell is empty. It stops at the first cell
            // matching none of these.
            while (true) {
                if (r >= 0 && i < cols) {
                    if (trimmed[r][i] != null) {
                        if (trimmed[r][i]?.isRed == isRed?.isRed) {
                            isRed = trimmed[r][i]
                            trimmed[r][i] = null
                            // Chưa tới ô cuối thì đi tiếp xuống
                            if (i != cols - 1) {
                                i++
                                continue
                            }
                            // Nếu là cột cuối thì kiểm tra hàng trên
                            if (r - 1 < 0 || trimmed[r - 1][i] == null) {
                                i++
                                continue
                            }
                            if (trimmed[r - 1][i]?.isRed != isRed?.isRed) {
                                continue
                            }
                            r--
                            continue
                        }
                    } else {
                        // Kiểm tra chéo
                        val row0 = if (r - 1 >= 0) r - 1 else null
                        val col0 = if (i - 1 >= 0) i - 1 else null
                        if (row0 != null && col0 != null && trimmed[row0][col0] != null &&
                            trimmed[row0][col0]?.isRed == isRed?.isRed) {
                            r--
                            i--
                            continue
                        }
                    }
                }
                // Reaching c == rows ends the tracing, since every entry past the kept range has
                // been handled.
                if (c != rows) {
                    c--
                    break
                }
                c = -1
                break
            }
        }
    }

    // Lấy tối đa `rows` hàng, không cắt bỏ cột
    val limited = trimmed.take(rows)

    // Lấp đầy hàng bị thiếu ở đầu nếu dữ liệu ít hơn số hàng quy định
    val finalRows = if (limited.size < rows) {
        // Padding goes in front: 3 filled entries with rows = 16 give 13 empty entries followed by
        // those 3.
        val toAdd = rows - limited.size
        val empty = List(toAdd) { MutableList<AppUtils.DerivedCell?>(cols) { null } }
        empty + limited
    } else {
        limited
    }

    return finalRows
}
