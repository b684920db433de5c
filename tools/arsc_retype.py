#!/usr/bin/env python3
"""Move a resource TYPE to another type id inside a compiled resources apk (aapt1 output).

Why: aapt1 refuses a package whose type 0x01 is not 'attr' ("First type is not attr!"), but ids made by
aapt2 have anim=0x01, animator=0x02, attr=0x03.  So the app is compiled with anim at a free type id
(say 0x1e) and this rewrites 0x7f1eXXXX -> 0x7f01XXXX everywhere in the apk:
  resources.arsc: the typeSpec/type chunk ids, the package's type-name string pool (index = id - 1),
                  every Res_value that is a reference/attribute (entries, bag items);
  res/**.xml + AndroidManifest.xml (binary XML): every attribute / CDATA typed value.
usage (library): retype_apk(apk_in, apk_out, package_id=0x7f, from_type=0x1e, to_type=0x01)
"""
import struct, zipfile

REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # reference, attribute, dynamic reference, dynamic attribute


def _fix_value(buf, off, pkg, frm, to):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    dtype = buf[off + 3]
    if dtype in REF_TYPES:
        data = struct.unpack_from("<I", buf, off + 4)[0]
        if data >> 24 == pkg and (data >> 16) & 0xff == frm:
            struct.pack_into("<I", buf, off + 4, (data & 0xff00ffff) | (to << 16))


def _swap_pool_strings(buf, pool_off, i, j):
    # ResStringPool_header: header(8) stringCount u32, styleCount u32, flags u32, stringsStart u32, stylesStart u32
    hsize = struct.unpack_from("<H", buf, pool_off + 2)[0]
    count = struct.unpack_from("<I", buf, pool_off + 8)[0]
    while max(i, j) >= count:
        raise ValueError(f"type string pool has only {count} names; cannot move type to index {max(i, j)}")
    oi, oj = pool_off + hsize + 4 * i, pool_off + hsize + 4 * j
    a, b = struct.unpack_from("<I", buf, oi)[0], struct.unpack_from("<I", buf, oj)[0]
    struct.pack_into("<I", buf, oi, b)
    struct.pack_into("<I", buf, oj, a)


def retype_arsc(data, pkg, frm, to):
    buf = bytearray(data)
    ttype, hsize, size = struct.unpack_from("<HHI", buf, 0)
    assert ttype == 0x0002, "not a resource table"
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:     # package
            pid = struct.unpack_from("<I", buf, off + 8)[0]
            if pid == pkg:
                type_strings = struct.unpack_from("<I", buf, off + 8 + 4 + 256)[0]
                _swap_pool_strings(buf, off + type_strings, frm - 1, to - 1)
                c = off + chsize
                while c < off + csize:
                    t, h, s = struct.unpack_from("<HHI", buf, c)
                    if t in (0x0201, 0x0202):           # type / typeSpec: id byte right after the header
                        tid = buf[c + 8]
                        if tid == frm:
                            buf[c + 8] = to
                        elif tid == to:
                            buf[c + 8] = frm
                    if t == 0x0201:
                        _fix_type_values(buf, c, h, pkg, frm, to)
                    c += s
        off += csize
    return bytes(buf)


def _fix_type_values(buf, c, h, pkg, frm, to):
    flags = buf[c + 9]
    entry_count, entries_start = struct.unpack_from("<II", buf, c + 12)
    if flags & 0x01 or flags & 0x02:
        raise ValueError("sparse / offset16 resource types are not expected from aapt1")
    for k in range(entry_count):
        eo = struct.unpack_from("<I", buf, c + h + 4 * k)[0]
        if eo == 0xffffffff:
            continue
        e = c + entries_start + eo
        esize, eflags = struct.unpack_from("<HH", buf, e)
        if eflags & 0x0001:          # complex: ResTable_map_entry (+parent, count) then ResTable_map[count]
            parent, count = struct.unpack_from("<II", buf, e + 8)
            if parent >> 24 == pkg and (parent >> 16) & 0xff == frm:
                struct.pack_into("<I", buf, e + 8, (parent & 0xff00ffff) | (to << 16))
            m = e + esize
            for _ in range(count):
                _fix_value(buf, m + 4, pkg, frm, to)
                m += 12
        else:
            _fix_value(buf, e + esize, pkg, frm, to)


def retype_xml(data, pkg, frm, to):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data                  # not binary XML (png, raw, ...)
    hsize, size = struct.unpack_from("<HI", buf, 2)
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0102:          # start element
            ext = off + chsize
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for k in range(acount):
                _fix_value(buf, ext + astart + k * asize + 12, pkg, frm, to)
        elif ctype == 0x0104:        # CDATA: data u32 + Res_value
            _fix_value(buf, off + chsize + 4, pkg, frm, to)
        off += csize
    return bytes(buf)


def retype_apk(src, dst, pkg, frm, to):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = retype_arsc(data, pkg, frm, to)
            elif info.filename.endswith(".xml"):
                data = retype_xml(data, pkg, frm, to)
            zout.writestr(info, data, compress_type=info.compress_type)
