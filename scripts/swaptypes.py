#!/usr/bin/env python3
"""Swaps two resource type ids of package 0x7f in an aapt package (.ap_) and in R.java files.

The code reads its string arrays at type 0x01 (0x7f01xxxx), where aapt 1 must put attr. aapt
builds the table with the arrays at another type id; this moves them to 0x01 and attr to that id:
the type ids of the chunks, the type name pool, and every reference in the table and the
compiled XML files.
Usage: swaptypes.py A B package.ap_ R.java...
"""
import re, struct, sys, zipfile

A, B = int(sys.argv[1], 16), int(sys.argv[2], 16)
REFS = {0x01, 0x02, 0x07, 0x08}  # reference, attribute, dynamic reference, dynamic attribute


def ref(v):
    if v >> 24 == 0x7F and (v >> 16) & 0xFF in (A, B):
        t = B if (v >> 16) & 0xFF == A else A
        return (v & 0xFF00FFFF) | (t << 16)
    return v


def fix_u32(buf, at):
    struct.pack_into("<I", buf, at, ref(struct.unpack_from("<I", buf, at)[0]))


def fix_value(buf, at):  # Res_value: size, res0, dataType, data
    if buf[at + 3] in REFS:
        fix_u32(buf, at + 4)


def table(buf):
    _, header_size, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            package(buf, pos, chead, csize)
        pos += csize


def package(buf, start, head, size):
    if struct.unpack_from("<I", buf, start + 8)[0] != 0x7F:
        return
    type_strings = struct.unpack_from("<I", buf, start + 268)[0]
    pool = start + type_strings
    _, pool_head, _, count = struct.unpack_from("<HHII", buf, pool)
    offsets = pool + pool_head
    a, b = offsets + 4 * (A - 1), offsets + 4 * (B - 1)
    va, vb = buf[a:a + 4], buf[b:b + 4]
    buf[a:a + 4], buf[b:b + 4] = vb, va
    pos = start + head
    while pos < start + size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in (A, B):
            buf[pos + 8] = B if buf[pos + 8] == A else A
        if ctype == 0x0201:
            entries(buf, pos, chead)
        pos += csize


def entries(buf, pos, head):
    count, start = struct.unpack_from("<II", buf, pos + 12)
    for i in range(count):
        off = struct.unpack_from("<I", buf, pos + head + 4 * i)[0]
        if off == 0xFFFFFFFF:
            continue
        e = pos + start + off
        esize, flags = struct.unpack_from("<HH", buf, e)
        if flags & 1:  # a bag: parent, count, then (name, value) pairs
            fix_u32(buf, e + 8)
            n = struct.unpack_from("<I", buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def xml(buf):
    _, head, size = struct.unpack_from("<HHI", buf, 0)
    pos = head
    while pos < size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for at in range(pos + chead, pos + csize, 4):
                fix_u32(buf, at)
        elif ctype == 0x0102:
            ext = pos + chead
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            fix_value(buf, pos + chead + 4)
        pos += csize


def main():
    apk = sys.argv[3]
    with zipfile.ZipFile(apk) as z:
        items = [(info, z.read(info.filename)) for info in z.infolist()]
    with zipfile.ZipFile(apk, "w") as z:
        for info, data in items:
            if info.filename == "resources.arsc":
                data = bytearray(data); table(data); data = bytes(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = bytearray(data); xml(data); data = bytes(data)
            z.writestr(info, data)
    pattern = re.compile(r"0x7f(%02x|%02x)([0-9a-f]{4})" % (A, B))
    swap = lambda m: "0x7f%02x%s" % (B if int(m.group(1), 16) == A else A, m.group(2))
    for path in sys.argv[4:]:
        with open(path) as f:
            text = f.read()
        with open(path, "w") as f:
            f.write(pattern.sub(swap, text))


main()
